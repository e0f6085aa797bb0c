/*
 * Feeds FenceParser.parse model replies that hold fenced code blocks and checks the ParseResult it
 * returns: its kind string and a files map from path to content whose keys keep the order the
 * blocks appeared in. A block's path comes from its header, the prose line just before it or a
 * first-line path comment. Blocks with no path are dropped, merged into one HTML page or turned
 * into one component.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;

/** BuildCompletionTask recovers a reply's files with FenceParser when none were streamed as blocks. */
public class FenceParserTest {

    @Test public void fencedFilesAreNamedFromHeaderProseOrFirstLineComment() {
        // CRLF line ends become LF in the kept content. The css header's ./ is replaced by src/
        // and its trailing blank lines shrink to one newline. The js path comment is removed from
        // the body, and the bash block, having no path, yields no file.
        String reply = "Here you go.\r\n\r\nUpdate **src/App.tsx**:\r\n```tsx\r\nexport default function App() {\r\n  return <div/>;\r\n}\r\n```\r\n"
                + "```css ./styles.css\nbody { margin: 0 }\n\n\n```\n"
                + "```js\n// utils/math.js\nexport const add = (a, b) => a + b;\n```\n"
                + "```bash\nnpm install\n```\n";
        ParseResult result = FenceParser.parse(reply);
        assertEquals("fences", result.kind);
        Map files = result.files;
        assertEquals(Arrays.asList("src/App.tsx", "src/styles.css", "utils/math.js"), Arrays.asList(files.keySet().toArray()));
        assertEquals("export default function App() {\n  return <div/>;\n}\n", files.get("src/App.tsx"));
        assertEquals("body { margin: 0 }\n", files.get("src/styles.css"));
        assertEquals("export const add = (a, b) => a + b;\n", files.get("utils/math.js"));

        // A header that is only a path keeps all of it, and a JSON file keeps its .json name.
        Map named = FenceParser.parse("```components/Button.tsx\nexport default () => null;\n```\n```App.tsx\nexport default () => null;\n```\n"
                + "```json package.json\n{}\n```").files;
        // A bare App.tsx is placed under src/, while components/ and package.json stay where their
        // headers put them.
        assertEquals(Arrays.asList("components/Button.tsx", "src/App.tsx", "package.json"), Arrays.asList(named.keySet().toArray()));
    }

    @Test public void aComponentWithoutAppGetsAReExportAndAPageInlinesItsFiles() {
        Map game = FenceParser.parse("```tsx src/Game.tsx\nexport default function Game() { return null; }\n```").files;
        // Only src/Game.tsx was given, so an App.tsx is made that re-exports its default.
        assertEquals("export { default } from './Game';\n", game.get("src/App.tsx"));

        ParseResult page = FenceParser.parse("index.html\n```html\n<html><head><link rel=\"stylesheet\" href=\"style.css\"></head>"
                + "<body><script src=\"./script.js\"></script></body></html>\n```\nstyle.css\n```css\nh1{color:red}\n```\nscript.js\n```js\nalert(1)\n```");
        assertEquals("html", page.kind);
        String html = (String) page.files.get("public/page.html");
        assertTrue(html, html.contains("<style>\nh1{color:red}\n\n</style>") && html.contains("<script>\nalert(1)\n\n</script>"));
        // The link and script tags are swapped for inline style and script blocks, and the
        // finished page is also embedded as a string constant in App.tsx.
        assertTrue(((String) page.files.get("src/App.tsx")).startsWith("const html = \"<html><head><style>"));
    }

    @Test public void unnamedBlocksBecomeAPageOrAComponentOrNothing() {
        ParseResult page = FenceParser.parse("```html\n<!DOCTYPE html>\n<html><head></head><body><h1>Hi</h1></body></html>\n```\n```css\nh1 { color: teal }\n```");
        assertEquals("html", page.kind);
        assertTrue(((String) page.files.get("public/page.html")).contains("<style>\nh1 { color: teal }\n</style>\n</head>"));

        ParseResult component = FenceParser.parse("```jsx\nimport ReactDOM from 'react-dom';\nfunction Counter() {\n  return (<div/>);\n}\nReactDOM.render(<Counter/>, root);\n```");
        assertEquals("component", component.kind);
        // The ReactDOM import and the render call are stripped, and a default export of the
        // function is appended.
        assertEquals("function Counter() {\n  return (<div/>);\n}\n\nexport default Counter;\n\n", component.files.get("src/App.tsx"));

        // A reply with no fence yields null, not an empty result.
        assertNull(FenceParser.parse("Just some advice, no code."));
    }
}
