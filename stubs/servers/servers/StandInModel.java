// Stands for the language model behind the LLM provider server: works out a reply from the conversation and its attached image, in the reply protocol the app parses (<plan>, <file>, <edit>, <summary>, <chat>, <secret/>) or as one web_search tool call; a request with <preview_errors> gets a repair of the line they point at.
package servers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInModel {
    /** One turn of the conversation: role is user, assistant or tool; image is the pixel size of the image it attaches, if any. */
    public static final class Turn {
        public final String role;
        public final String text;
        public final String image;

        public Turn(String role, String text, String image) {
            this.role = role;
            this.text = text == null ? "" : text;
            this.image = image;
        }
    }

    /** The reply: text, or (when searchQuery is set) a web_search tool call. */
    public static final class Reply {
        public final String text;
        public final String searchQuery;

        Reply(String text, String searchQuery) {
            this.text = text;
            this.searchQuery = searchQuery;
        }
    }

    static final Pattern SINGLE_WORD = Pattern.compile("Reply with the single word:\\s*([\\w-]+)");
    static final Pattern REQUEST = Pattern.compile("<request>\\s*([\\s\\S]*?)\\s*</request>");
    static final Pattern CURRENT_FILE = Pattern.compile("<current_file path=\"([^\"]+)\">\\n([\\s\\S]*?)</current_file>");
    static final Pattern LOOKUP = Pattern.compile("(?i)\\b(look up|lookup|search (?:the web |online )?for|search the web|google|find out|latest|newest|current version|today'?s|news|weather|price of)\\b");
    static final Pattern CHANGE_TO = Pattern.compile("(?i)\\b(?:change|replace|rename|turn)\\s+(?:the\\s+)?(?:(?:text|title|heading|word|label)\\s+)?[\"“']?(.+?)[\"”']?\\s+(?:to|with|into)\\s+[\"“']?(.+?)[\"”']?[.!]?$");
    static final Pattern COLOR = Pattern.compile("(?i)\\b(red|blue|green|yellow|purple|pink|orange|gray|indigo|teal|emerald|rose|amber|sky)\\b");
    static final Pattern ADD = Pattern.compile("(?i)\\badd\\s+(?:a\\s+|an\\s+|the\\s+|some\\s+)?(.+?)[.!]?$");
    static final Pattern COLOR_CLASS = Pattern.compile("\\b(text|bg)-(red|blue|green|yellow|purple|pink|orange|gray|indigo|teal|emerald|rose|amber|sky|slate|stone|zinc|neutral|lime|cyan|violet|fuchsia)-(\\d+)\\b");
    static final Pattern NEW_APP = Pattern.compile("(?i)^(please\\s+)?(can you\\s+)?(build|make|create|write|design)\\s+(me\\s+)?(a|an)\\b");
    static final Pattern BUILD_VERB = Pattern.compile("(?i)\\b(make|build|create|add|change|replace|rename|remove|delete|set|turn|fix|update|put|show|write)\\b");
    // a third-party API the request names: "the OpenWeather API", "the Google Maps API"
    static final Pattern API = Pattern.compile("\\b((?:(?!The\\b)[A-Z][\\w.-]*\\s+)?[A-Z][\\w.-]*)\\s+API\\b");
    static final Pattern PREVIEW_ERRORS = Pattern.compile("<preview_errors>\\n([\\s\\S]*?)</preview_errors>");
    // a preview error's first line: its message and the file it names, if any
    static final Pattern ERROR_LINE = Pattern.compile("(.*?)\\.?(?: \\(file: ([^)]*)\\))?(?:\\n|$)");
    // the line that a preview error's excerpt marks with ">": its file, number and text
    static final Pattern MARKED_LINE = Pattern.compile("code at (.+):\\n(?:.*\\n)*?\\s*>\\s+(\\d+) \\| (.*)");
    // the text between a line's opening and closing tags
    static final Pattern TAG_TEXT = Pattern.compile("<[A-Za-z][\\w.]*(?:\"[^\"]*\"|\\{[^{}]*\\}|[^>\"{}])*>(.*)</[\\w.]*>");
    static final Pattern QUESTION_WORD = Pattern.compile("(?i)^(what|why|how|who|when|where|which|can|could|does|do|is|are|should|explain|tell me)\\b");

    /** Works out the reply; toolsOffered says whether the request offered the web_search tool. */
    public static Reply reply(String system, List<Turn> turns, boolean toolsOffered) {
        Matcher word = SINGLE_WORD.matcher(system == null ? "" : system);
        if (word.find()) {
            return new Reply(word.group(1), null);
        }
        Turn last = turns.isEmpty() ? new Turn("user", "", null) : turns.get(turns.size() - 1);
        String userText = "";
        String image = null;
        String asked = "";
        boolean searched = false;
        for (Turn turn : turns) {
            if (turn.role.equals("user")) {
                userText = turn.text;
                image = turn.image;
                searched = false;
                Matcher said = REQUEST.matcher(turn.text);
                String text = said.find() ? said.group(1).trim() : turn.text;
                asked = API.matcher(text).find() ? text : asked;
            } else if (turn.role.equals("tool")) {
                searched = true;
            }
        }
        Matcher requestMatch = REQUEST.matcher(userText);
        String request = (requestMatch.find() ? requestMatch.group(1) : userText).trim();
        Map<String, String> files = new LinkedHashMap<>();
        Matcher file = CURRENT_FILE.matcher(userText);
        while (file.find()) {
            files.put(file.group(1), file.group(2));
        }
        // an app on a third-party API: its key is asked for until <secrets_available> names it, and read with
        // window.plinthSecret once it does or once the request (Plinth's follow-up) names it
        Matcher api = API.matcher(asked);
        if (api.find() && !isQuestion(request)) {
            String key = api.group(1).toUpperCase(Locale.ROOT).replaceAll("[^A-Z0-9]+", "_") + "_API_KEY";
            boolean saved = userText.matches("(?s).*<secrets_available>[^<]*\\b" + key + "\\b.*");
            if (asked.equals(request) && !saved) {
                return new Reply(seen(askForKey(api.group(1), key, request), image), null);
            }
            if (asked.equals(request) || request.contains(key)) {
                return new Reply(seen(newApp(asked, files, api.group(1) + " API key", key), image), null);
            }
        }
        if (last.role.equals("tool")) {
            return new Reply(answerFromSearch(request, last.text), null);
        }
        // A real model decides for itself whether to call web_search; here the call is made only
        // when the tool is offered, no tool turn follows the last user turn, and the request
        // matches a LOOKUP keyword, with the query cut to 100 characters.
        if (toolsOffered && !searched && LOOKUP.matcher(request).find()) {
            String query = request.replaceAll("(?i)^(please\\s+)?(look up|lookup|search (the web |online )?for|search the web for|google|find out)\\s+", "");
            return new Reply("", query.length() > 100 ? query.substring(0, 100) : query);
        }
        Matcher errors = PREVIEW_ERRORS.matcher(userText);
        if (errors.find()) {
            return new Reply(seen(repair(errors.group(1), files), image), null);
        }
        if (isQuestion(request)) {
            return new Reply(seen(answer(request, files), image), null);
        }
        if (!files.containsKey("src/App.tsx") || NEW_APP.matcher(request).find()) {
            return new Reply(seen(newApp(request, files, null, null), image), null);
        }
        return new Reply(seen(change(request, files), image), null);
    }

    /** The reply with what was read from the attached image (its pixel size) in its chat answer, plan and summary. */
    static String seen(String text, String image) {
        String attached = "the attached " + image + " image";
        return image == null ? text : text.replaceFirst("<chat>\n", "<chat>\nI looked at " + attached + ". ")
                .replaceFirst("<plan>\n", "<plan>\n- Follow " + attached + "\n").replaceFirst("\n</summary>", "\nIt follows " + attached + ".\n</summary>");
    }

    /** A chat sentence and a <secret/> tag asking for the key of the API, and no files, as the system prompt asks. */
    static String askForKey(String api, String key, String request) {
        return "<chat>\n" + titleOf(request) + " needs your own " + api + " API key: get one from " + api + "'s developer site and paste it here.\n"
                + "<secret name=\"" + key + "\" label=\"" + api + " API key\" reason=\"" + titleOf(request) + " calls the " + api
                + " API with it.\" url=\"https://duckduckgo.com/?q=" + api.replace(' ', '+') + "+API+key\"/>\n</chat>\n";
    }

    static boolean isQuestion(String request) {
        String text = request.trim();
        boolean asks = text.endsWith("?") || QUESTION_WORD.matcher(text).find();
        boolean building = BUILD_VERB.matcher(text).find() && !text.toLowerCase(Locale.ROOT).matches("(?s)^(what|why|how|who|is|are|does|do)\\b.*");
        return asks && !building;
    }

    static String answerFromSearch(String request, String toolText) {
        Matcher first = Pattern.compile("\\[1\\] (.+)\\n(\\S+)\\n([^\\n]*)").matcher(toolText);
        if (!first.find()) {
            return "<chat>\nI couldn't check the web just now, so this is from what I know: " + request + "\n</chat>";
        }
        return "<chat>\nFrom the web: " + first.group(1) + " — " + first.group(3).trim() + "\n\nSource: " + first.group(2) + "\n</chat>";
    }

    static String answer(String request, Map<String, String> files) {
        StringBuilder out = new StringBuilder("<chat>\n");
        if (files.isEmpty()) {
            out.append("There are no files in this project yet. Tell me what to build (for example \"a todo list\") and I'll write it.");
        } else {
            out.append("This project has ").append(files.size()).append(files.size() == 1 ? " file: " : " files: ")
                    .append(String.join(", ", files.keySet())).append('.');
            for (Map.Entry<String, String> entry : files.entrySet()) {
                String name = entry.getKey().substring(entry.getKey().lastIndexOf('/') + 1);
                if (request.contains(name)) {
                    String[] lines = entry.getValue().split("\n");
                    out.append("\n\n").append(entry.getKey()).append(" has ").append(lines.length).append(" lines and starts with `")
                            .append(lines[0].trim()).append("`.");
                }
            }
        }
        out.append("\n\nYou asked: \"").append(request).append("\"\n</chat>");
        return out.toString();
    }

    /**
     * A new app: src/App.tsx from a template chosen by the request's words (and the entry files when missing), as the system prompt asks;
     * with a key (label and name), the app reads it with window.plinthSecret and shows whether it is set.
     */
    static String newApp(String request, Map<String, String> files, String label, String key) {
        String title = titleOf(request);
        String lower = request.toLowerCase(Locale.ROOT);
        String kind = lower.matches("(?s).*\\b(todo|to-do|list|tasks?|notes?|shopping|grocer\\w*|checklist)\\b.*") ? "list"
                : lower.matches("(?s).*\\b(counter|count|click|tally|score)\\b.*") ? "counter" : "page";
        StringBuilder out = new StringBuilder();
        out.append("<plan>\n- ").append(title).append(": one screen, written whole to src/App.tsx\n");
        out.append(kind.equals("list") ? "- Add items with a text field, tick them off, remove them\n"
                : kind.equals("counter") ? "- A big number with + and - buttons and a reset\n"
                : "- A heading, a short description and a button\n");
        boolean entry = !files.containsKey("src/main.tsx");
        boolean css = !files.containsKey("src/index.css");
        out.append(key != null ? "- Read the " + label + " with window.plinthSecret and show whether it is set\n" : "");
        out.append(entry || css ? "- Tailwind styles in src/index.css, entry in src/main.tsx\n</plan>\n\n" : "</plan>\n\n");
        if (css) {
            out.append("<file path=\"src/index.css\">\n@tailwind base;\n@tailwind components;\n@tailwind utilities;\n\nbody {\n  font-family: system-ui, sans-serif;\n}\n< /file>\n\n");
        }
        if (entry) {
            out.append("<file path=\"src/main.tsx\">\n")
                    .append("import React from 'react';\nimport ReactDOM from 'react-dom/client';\nimport App from './App';\nimport './index.css';\n\n")
                    .append("ReactDOM.createRoot(document.getElementById('root')!).render(<App />);\n< /file>\n\n");
        }
        String app = appSource(kind, title, request);
        if (key != null) {
            app = app.replace("from 'react';\n\n", "from 'react';\n\ndeclare global {\n  interface Window {\n    plinthSecret: (name: string) => string;\n  }\n}\n\n")
                    .replace("export default function App() {\n", "export default function App() {\n  const key = window.plinthSecret(\"" + key + "\");\n")
                    .replace("    </main>\n", "      <p className=\"mt-4 text-sm text-gray-500\">{key ? '" + label + " is set' : 'Add your " + label
                            + " in Plinth to load live data'}</p>\n    </main>\n");
        }
        out.append("<file path=\"src/App.tsx\">\n").append(app).append("< /file>\n\n");
        out.append("<summary>\nBuilt ").append(title).append(kind.equals("list") ? "\nAdd items, tick them off and remove them."
                : kind.equals("counter") ? "\nCount up and down with + and -, and start again with Reset." : "\nA page with a heading, a description and a button.")
                .append(key != null ? "\nIt says whether your " + label + " is set." : "").append("\n</summary>\n");
        return out.toString();
    }

    static String appSource(String kind, String title, String request) {
        String safeRequest = jsxText(request);
        if (kind.equals("list")) {
            return "import { useState } from 'react';\n\n"
                    + "export default function App() {\n"
                    + "  const [items, setItems] = useState<{ text: string; done: boolean }[]>([]);\n"
                    + "  const [text, setText] = useState('');\n"
                    + "  const add = () => {\n"
                    + "    if (text.trim()) setItems([...items, { text: text.trim(), done: false }]);\n"
                    + "    setText('');\n"
                    + "  };\n"
                    + "  return (\n"
                    + "    <main className=\"min-h-screen bg-gray-50 p-6\">\n"
                    + "      <h1 className=\"text-2xl font-bold text-indigo-600\">" + title + "</h1>\n"
                    + "      <div className=\"mt-4 flex gap-2\">\n"
                    + "        <input className=\"flex-1 rounded border p-2\" value={text} onChange={e => setText(e.target.value)} placeholder=\"New item\" />\n"
                    + "        <button className=\"rounded bg-indigo-600 px-4 text-white\" onClick={add}>Add</button>\n"
                    + "      </div>\n"
                    + "      <ul className=\"mt-4 space-y-2\">\n"
                    + "        {items.map((item, i) => (\n"
                    + "          <li key={i} className=\"flex items-center gap-2\">\n"
                    + "            <input type=\"checkbox\" checked={item.done} onChange={() => setItems(items.map((x, j) => (j === i ? { ...x, done: !x.done } : x)))} />\n"
                    + "            <span className={item.done ? 'line-through text-gray-400' : ''}>{item.text}</span>\n"
                    + "            <button className=\"ml-auto text-sm text-gray-500\" onClick={() => setItems(items.filter((_, j) => j !== i))}>Remove</button>\n"
                    + "          </li>\n"
                    + "        ))}\n"
                    + "      </ul>\n"
                    + "    </main>\n"
                    + "  );\n"
                    + "}\n";
        }
        if (kind.equals("counter")) {
            return "import { useState } from 'react';\n\n"
                    + "export default function App() {\n"
                    + "  const [count, setCount] = useState(0);\n"
                    + "  return (\n"
                    + "    <main className=\"flex min-h-screen flex-col items-center justify-center gap-4 bg-gray-50\">\n"
                    + "      <h1 className=\"text-2xl font-bold text-indigo-600\">" + title + "</h1>\n"
                    + "      <p className=\"text-6xl font-bold\">{count}</p>\n"
                    + "      <div className=\"flex gap-2\">\n"
                    + "        <button className=\"rounded bg-gray-200 px-4 py-2\" onClick={() => setCount(count - 1)}>-</button>\n"
                    + "        <button className=\"rounded bg-indigo-600 px-4 py-2 text-white\" onClick={() => setCount(count + 1)}>+</button>\n"
                    + "      </div>\n"
                    + "      <button className=\"text-sm text-gray-500\" onClick={() => setCount(0)}>Reset</button>\n"
                    + "    </main>\n"
                    + "  );\n"
                    + "}\n";
        }
        return "import { useState } from 'react';\n\n"
                + "export default function App() {\n"
                + "  const [shown, setShown] = useState(false);\n"
                + "  return (\n"
                + "    <main className=\"min-h-screen bg-gray-50 p-6\">\n"
                + "      <h1 className=\"text-3xl font-bold text-indigo-600\">" + title + "</h1>\n"
                + "      <p className=\"mt-2 text-gray-700\">" + safeRequest + "</p>\n"
                + "      <button className=\"mt-4 rounded bg-indigo-600 px-4 py-2 text-white\" onClick={() => setShown(!shown)}>Get started</button>\n"
                + "      {shown && <p className=\"mt-4 text-gray-600\">Welcome!</p>}\n"
                + "    </main>\n"
                + "  );\n"
                + "}\n";
    }

    /** The text written without the characters that JSX text can't hold. */
    static String jsxText(String text) {
        return text.replace("{", "(").replace("}", ")").replace("<", "‹").replace(">", "›");
    }

    /** "Build me a todo list app for groceries" gives "Todo List For Groceries". */
    static String titleOf(String request) {
        String text = request.split("[\\n.!?]")[0].trim();
        text = text.replaceAll("(?i)^(please\\s+)?(can you\\s+)?(build|make|create|write|design)\\s+(me\\s+)?(a|an|the|my)?\\s*", "");
        text = text.replaceAll("(?i)\\s+(?:that\\s+|which\\s+)?(?:uses?|using|with|from|via|on)\\s+(?:the\\s+)?[\\w .-]*?\\bAPI\\b.*", "");
        text = text.replaceAll("(?i)\\s+(app|application|website|web app|site|page)\\b", " ").replaceAll("[^\\p{L}\\p{N} '-]", "").trim();
        if (text.isEmpty()) {
            text = "My App";
        }
        String[] words = text.split("\\s+");
        StringBuilder title = new StringBuilder();
        for (int i = 0; i < words.length && i < 6; i++) {
            if (title.length() > 0) title.append(' ');
            title.append(Character.toUpperCase(words[i].charAt(0))).append(words[i].substring(1));
        }
        return title.toString();
    }

    /** A change to an existing project: an <edit> on text that is in the file, or the file rewritten. */
    static String change(String request, Map<String, String> files) {
        String app = files.get("src/App.tsx");
        Matcher changeTo = CHANGE_TO.matcher(request.trim());
        if (changeTo.find()) {
            String from = changeTo.group(1).trim();
            String to = changeTo.group(2).trim();
            for (Map.Entry<String, String> entry : files.entrySet()) {
                String line = lineWith(entry.getValue(), from);
                if (line != null) {
                    return edit("Replace \"" + from + "\" with \"" + to + "\" in " + entry.getKey(), entry.getKey(), line,
                            line.replace(from, to), "Changed \"" + from + "\" to \"" + to + "\"\nThe page now says \"" + to + "\" there.");
                }
            }
            String heading = lineWith(app, "<h1");
            if (heading != null && request.toLowerCase(Locale.ROOT).matches("(?s).*\\b(title|heading)\\b.*")) {
                return edit("Set the heading to \"" + to + "\"", "src/App.tsx", heading, heading.replaceAll(">[^<]*</h1>", ">" + to + "</h1>"),
                        "New heading\nThe heading now reads \"" + to + "\".");
            }
        }
        Matcher color = COLOR.matcher(request);
        if (color.find()) {
            String lower = request.toLowerCase(Locale.ROOT);
            String name = color.group(1).toLowerCase(Locale.ROOT);
            String kind = lower.matches("(?s).*\\b(background|bg)\\b.*") ? "bg" : "text";
            // the element the request names, else any line with a color class of that kind
            String tag = lower.matches("(?s).*\\b(heading|title|header)\\b.*") ? "<h1" : lower.contains("button") ? "<button"
                    : lower.matches("(?s).*\\b(paragraph|description)\\b.*") ? "<p" : kind.equals("bg") ? "<main" : null;
            for (String line : app.split("\n")) {
                if (tag != null && !line.contains(tag)) continue;
                Matcher cls = COLOR_CLASS.matcher(line);
                String replaced = null;
                while (cls.find() && replaced == null) {
                    if (cls.group(1).equals(kind)) {
                        replaced = line.substring(0, cls.start()) + kind + "-" + name + "-" + cls.group(3) + line.substring(cls.end());
                    }
                }
                if (replaced == null && tag != null && line.contains("className=\"")) {
                    replaced = line.replaceFirst("className=\"", "className=\"" + kind + "-" + name + "-600 ");
                }
                if (replaced != null) {
                    String what = kind.equals("bg") ? "background" : tag == null ? "text" : tag.equals("<h1") ? "heading" : tag.equals("<button") ? "button" : "text";
                    return edit("Make the " + what + " " + name + " in src/App.tsx", "src/App.tsx", line, replaced,
                            "Made the " + what + " " + name + "\nThe " + what + " is " + name + " now.");
                }
            }
        }
        Matcher add = ADD.matcher(request.trim());
        if (add.find()) {
            String thing = add.group(1).trim();
            Matcher saying = Pattern.compile("(?i)^(.+?)\\s+(?:saying|that says|with the text)\\s+[\"“']?(.+?)[\"”']?$").matcher(thing);
            boolean says = saying.find();
            String label = says ? saying.group(2) : thing;
            thing = says ? saying.group(1) : thing;
            String[] lines = app.split("\n", -1);
            for (int i = lines.length - 1; i > 0; i--) {
                if (lines[i].matches("\\s*</(main|div)>\\s*")) {
                    String indent = lines[i].replaceAll("</.*", "") + "  ";
                    String element = thing.toLowerCase(Locale.ROOT).startsWith("footer")
                            ? indent + "<footer className=\"mt-8 text-sm text-gray-500\">" + capitalized(label) + "</footer>"
                            : thing.toLowerCase(Locale.ROOT).contains("button")
                            ? indent + "<button className=\"mt-4 rounded bg-gray-200 px-4 py-2\">" + capitalized(label.replaceAll("(?i)\\s*button\\s*", " ").trim()) + "</button>"
                            : indent + "<p className=\"mt-4 text-gray-600\">" + capitalized(label) + "</p>";
                    int from = i - 1;
                    String search = lines[from] + "\n" + lines[i];
                    while (from > 0 && app.indexOf(search) != app.lastIndexOf(search)) {
                        from--;
                        search = lines[from] + "\n" + search;
                    }
                    String replace = search.substring(0, search.lastIndexOf('\n') + 1) + element + "\n" + lines[i];
                    return edit("Add " + thing + " at the end of the page in src/App.tsx", "src/App.tsx", search, replace,
                            "Added " + thing + "\nIt sits at the end of the page.");
                }
            }
        }
        return newApp(request, files, null, null);
    }

    /**
     * A repair of the preview's first error: an <edit> of the line that its excerpt marks (without one, as for an error with no
     * line:column, the first such line of the file it names) whose text between tags holds what JSX text can't, written as
     * appSource writes a request; a <chat> that says what was read when there is no such line.
     */
    static String repair(String errors, Map<String, String> files) {
        Matcher first = ERROR_LINE.matcher(errors);
        first.lookingAt();
        String error = first.group(1);
        Matcher marked = MARKED_LINE.matcher(errors);
        boolean quoted = marked.find();
        String path = quoted ? marked.group(1) : first.group(2) != null ? first.group(2) : "";
        String where = (quoted ? "line " + marked.group(2) + " of " : "") + path;
        for (String line : (quoted ? marked.group(3) : files.getOrDefault(path, "")).split("\n")) {
            Matcher text = TAG_TEXT.matcher(line);
            // what is left of the text without its {expressions}
            if (text.find() && text.group(1).replaceAll("\\{[^{}]*\\}", "").matches(".*[{}<>].*")) {
                String written = jsxText(text.group(1));
                return edit("Fix " + error + ": the text in " + where + " without what JSX text can't hold", path, line,
                        line.substring(0, text.start(1)) + written + line.substring(text.end(1)),
                        "Fixed " + error + "\nThe text in " + where + " now reads \"" + written + "\".");
            }
        }
        return "<chat>\nI read this error in the preview: " + error + (path.isEmpty() ? "\nIt names no file or line, so I can't tell what to mend."
                : "\nIt points at " + where + ", and I found no text there that JSX can't hold, so I changed nothing.")
                + " Tell me what that part of the app should do and I'll rewrite it.\n</chat>\n";
    }

    static String edit(String plan, String path, String search, String replace, String summary) {
        return "<plan>\n- " + plan + "\n</plan>\n\n<edit path=\"" + path + "\">\n<search>\n" + search + "\n</search>\n<replace>\n" + replace
                + "\n</replace>\n</edit>\n\n<summary>\n" + summary + "\n</summary>\n";
    }

    static String lineWith(String text, String part) {
        if (text == null || part.isEmpty()) return null;
        for (String line : text.split("\n")) {
            if (line.contains(part)) return line;
        }
        return null;
    }

    static String capitalized(String text) {
        return text.isEmpty() ? text : Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }

    /** The reply cut to about maxTokens tokens (4 characters each). */
    public static String cut(String text, int maxTokens) {
        // A real model stops generating once it reaches max tokens; here the finished text is cut
        // at maxTokens times 4 characters, so 10 tokens keep 40 characters, and a maxTokens of
        // zero or less leaves the text whole.
        return maxTokens > 0 && text.length() > maxTokens * 4 ? text.substring(0, maxTokens * 4) : text;
    }

    /**
     * Real model APIs count tokens with the model's tokenizer; here a token is 4 characters
     * rounded up, so 10 characters count as (10 + 3) / 4 = 3 tokens and an empty text counts as 0.
     */
    public static int tokens(String text) {
        return (text.length() + 3) / 4;
    }

    /** Splits a reply into stream pieces of at most 40 characters. */
    public static List<String> pieces(String text) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < text.length(); i += 40) {
            out.add(text.substring(i, Math.min(text.length(), i + 40)));
        }
        return out;
    }
}
