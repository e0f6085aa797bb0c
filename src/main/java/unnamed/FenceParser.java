/*
 * Turns a text reply containing Markdown code fences into project files for a preview. parse takes
 * the path for each fence from its header, from the two lines before it, or from a leading
 * comment. It normalizes that path under src/ and keeps web code files in insertion order; other
 * fences become (language, code) pairs. It then returns one of three results: the files, possibly
 * with an App.tsx re-export ("fences"); an HTML page with its CSS and JS inlined and wrapped by
 * buildPreview ("html"); or a single App.tsx ("component"). It returns null when none of these
 * fit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public abstract class FenceParser {
    /**
     * Group 1 is the info string (no newline or backtick) and group 2 is the body. The body is
     * matched lazily, so each fence closes at the nearest following ```, and the optional \n keeps
     * the body's last newline out.
     */
    public static final RegexPattern fencePattern = new RegexPattern("```([^\\n`]*)\\n([\\s\\S]*?)\\n?```");
    /**
     * Backticks, quotes and colons fall outside the character class, so "`src/App.tsx`:" yields
     * src/App.tsx, and square brackets allow names such as pages/[id].tsx; md matches here but is
     * not in codeExtensions.
     */
    public static final RegexPattern filePattern = new RegexPattern("([A-Za-z0-9_./\\-\\[\\]]+\\.(?:tsx|ts|jsx|json|js|mjs|css|html|md))");
    public static final Set<String> codeExtensions = BreakIteratorBase.setOf(new String[]{"tsx", "ts", "jsx", "js", "mjs", "css", "html", "json"});

    public static ParseResult parse(String rawInput) {
        // CRLF is normalized first because the fence pattern expects \n line breaks.
        final String content = StringUtil.replace(rawInput, "\r\n", "\n");
        final Map<String, String> codeFiles = new LinkedHashMap<>();
        final List<Pair> plainBlocks = new ArrayList<>();
        SequenceIterator fenceMatches = new SequenceIterator(RegexPattern.findAll(fencePattern, content));
        while (fenceMatches.hasNext()) {
            Match match = (Match) fenceMatches.next();
            String headerInfo = StringUtils.trim((String) match.groupValues().get(1)).toString();
            String code = (String) match.groupValues().get(2);
            // An empty header splits into one empty token, giving lang ""; lang is used only when
            // the fence ends up in plainBlocks.
            String[] split = headerInfo.split("\\s+");
            String langToken = split.length > 0 ? split[0] : null;
            String lang = langToken != null ? langToken.toLowerCase(Locale.ROOT) : "";
            Pattern pattern = Pattern.compile("^(\\w+)\\s+");
            Matcher matcher = pattern.matcher(headerInfo);
            // Drops the leading word and its whitespace, so "tsx src/App.tsx" becomes
            // "src/App.tsx". A single-word header such as "App.tsx" has no trailing whitespace, so
            // it stays whole.
            String afterLang = matcher.replaceAll("");
            if (StringUtils.isBlank(afterLang) && StringUtils.containsChar(headerInfo, '.')) {
                afterLang = headerInfo;
            }
            final Match headerMatch = RegexPattern.find(filePattern, afterLang);
            final String maybePathFromHeader = headerMatch != null ? headerMatch.value() : null;
            String finalPath = maybePathFromHeader;
            if (maybePathFromHeader == null) {
                // Only the last two lines, after trailing whitespace is trimmed, are searched; a
                // name mentioned further up is ignored.
                final String before = content.substring(0, match.range().first);
                String textBefore = StringUtils.trimEnd(before).toString();
                String candidateZone = CollectionUtils.joinToString(CollectionUtils.takeLast(2, StringUtils.lines(textBefore)), " ", null, null, null, 62);
                // the last file name mentioned just before the fence
                SequenceIterator fileMatches = new SequenceIterator(RegexPattern.findAll(filePattern, candidateZone));
                Object lastMatch = null;
                while (fileMatches.hasNext()) {
                    lastMatch = fileMatches.next();
                }
                final Match nearestFileMatch = (Match) lastMatch;
                finalPath = nearestFileMatch != null ? nearestFileMatch.value() : null;
            }
            if (finalPath == null) {
                LineIterator lineIterator = new LineIterator(code);
                String firstLine = !lineIterator.hasNext() ? null : (String) lineIterator.next();
                String commentCandidate = (firstLine != null) ? StringUtils.trim(firstLine).toString() : "";
                if ((StringUtil.startsWith(commentCandidate, "//", false)) || StringUtil.startsWith(commentCandidate, "/*", false) || StringUtil.startsWith(commentCandidate, "<!--", false) || StringUtil.startsWith(commentCandidate, "#", false)) {
                    final Match commentMatch = RegexPattern.find(filePattern, commentCandidate);
                    if (commentMatch != null) {
                        finalPath = commentMatch.value();
                        code = CollectionUtils.joinToString(CollectionUtils.drop(1, StringUtils.lines(code)), "\n", null, null, null, 62);
                    }
                }
            }
            final String resolvedPath = finalPath;
            String extensionLower = resolvedPath != null ? StringUtils.substringAfterLast(resolvedPath, '.').toLowerCase(Locale.ROOT) : null;
            boolean isCodeFile = (resolvedPath != null) && CollectionUtils.contains(codeExtensions, extensionLower);
            if (isCodeFile) {
                String trimmedPath = StringUtils.trim(resolvedPath).toString();
                // Strips wrapping markdown characters, then ./ or /, then an app/ before src/; for
                // example ./app/src/main.jsx becomes src/main.jsx and, below, src/main.tsx.
                String cleaned = StringUtils.trimChars(trimmedPath, '`', '*', '"', '\'', ':', ' ');
                cleaned = StringUtils.removePrefix(cleaned, "./");
                cleaned = StringUtils.removePrefix(cleaned, "/");
                if (StringUtil.startsWith(cleaned, "app/src/", false)) {
                    cleaned = StringUtils.removePrefix(cleaned, "app/");
                }
                String basename = StringUtils.substringAfterLast(cleaned, '/');
                // A bare name gets a folder here: index.html and package.json stay at the root,
                // App.js or App.jsx in any case becomes src/App.tsx, and other names go under
                // src/, so Button.tsx becomes src/Button.tsx.
                if (!StringUtils.containsChar(cleaned, '/')) {
                    if (basename.equals("index.html") || basename.equals("package.json") || basename.endsWith(".md")) {
                        cleaned = basename;
                    } else {
                        Pattern appPattern = Pattern.compile("(?i)app\\.(jsx|js)");
                        Matcher appMatcher = appPattern.matcher(basename);
                        boolean appMatches = appMatcher.matches();
                        if (appMatches) {
                            cleaned = "src/App.tsx";
                        } else {
                            cleaned = "src/" + basename;
                        }
                    }
                }
                // JS entry files are renamed to .tsx so the hasMain check below finds them; their
                // content is unchanged.
                if (cleaned.equals("src/App.jsx") || cleaned.equals("src/App.js")) {
                    cleaned = "src/App.tsx";
                }
                if (cleaned.equals("src/main.jsx") || cleaned.equals("src/main.js")) {
                    cleaned = "src/main.tsx";
                }
                // A later fence with the same normalized path replaces the content but keeps the
                // first position in the LinkedHashMap.
                codeFiles.put(cleaned, StringUtils.trimEnd(code).toString() + "\n");
            } else {
                plainBlocks.add(new Pair(lang, code));
            }
        }
        if (!codeFiles.isEmpty()) {
            boolean hasMain = false;
            Set<String> keys = codeFiles.keySet();
            for (String path : keys) {
                if (Intrinsics.areEqual(path, "src/App.tsx") || Intrinsics.areEqual(path, "src/main.tsx")) {
                    hasMain = true;
                    break;
                }
            }
            if (hasMain) {
                return new ParseResult("fences", codeFiles);
            }
            String html = codeFiles.get("index.html");
            // index.html is set aside when other files exist and any path ends in x (.tsx or
            // .jsx), so a React project takes precedence over a static page.
            if (html != null) {
                boolean hasJsxFile = false;
                if (codeFiles.size() != 1) {
                    for (String path : codeFiles.keySet()) {
                        if (path.endsWith("x")) {
                            hasJsxFile = true;
                            break;
                        }
                    }
                }
                if (hasJsxFile) {
                    html = null;
                }
            }
            if (html == null) {
                Map.Entry<String, String> entry = null;
                // The first .tsx or .jsx file in insertion order that contains export default
                // becomes the component.
                for (Map.Entry<String, String> candidate : codeFiles.entrySet()) {
                    boolean isAppFile = candidate.getKey().endsWith(".tsx") || candidate.getKey().endsWith(".jsx");
                    boolean hasExport = isAppFile && StringUtils.contains(candidate.getValue(), "export default", false);
                    if (hasExport) {
                        entry = candidate;
                        break;
                    }
                }
                if (entry != null) {
                    Map<String, String> copy = new LinkedHashMap<>(codeFiles);
                    // For src/components/Counter.tsx this adds an App.tsx reading export { default
                    // } from './components/Counter'; the edit goes into a copy, so codeFiles is
                    // left as it is.
                    if (!Intrinsics.areEqual(entry.getKey(), "src/App.tsx")) {
                        String baseName = StringUtils.removePrefix(entry.getKey(), "src/");
                        String importPath = "'./" + StringUtils.substringBeforeLast(baseName, '.', baseName) + "';\n";
                        copy.put("src/App.tsx", "export { default } from " + importPath);
                    }
                    return new ParseResult("fences", copy);
                } else {
                    return new ParseResult("fences", codeFiles);
                }
            } else {
                // else (HTML branch)
                for (Map.Entry<String, String> entry : codeFiles.entrySet()) {
                    final String path = entry.getKey();
                    final String fileContent = entry.getValue();
                    String basename = StringUtils.substringAfterLast(path, '/');
                    if (path.endsWith(".css")) {
                        // Replaces each <link> whose href is the CSS basename with the file
                        // inlined in <style>. The href may start with dots or slashes, as in
                        // ./styles.css, but not with a folder name. Pattern.quote keeps the dot
                        // literal, and quoteReplacement keeps any $ or \ in the CSS literal.
                        Pattern pattern = Pattern.compile("<link[^>]*href=[\"'][./]*" + Pattern.quote(basename) + "[\"'][^>]*>");
                        Matcher matcher = pattern.matcher(html);
                        html = matcher.replaceAll(Matcher.quoteReplacement("<style>\n" + fileContent + "\n</style>"));
                    }
                    if (path.endsWith(".js")) {
                        // .mjs files do not end in ".js", so their script tags are left untouched.
                        Pattern pattern = Pattern.compile("<script[^>]*src=[\"'][./]*" + Pattern.quote(basename) + "[\"'][^>]*>\\s*</script>");
                        Matcher matcher = pattern.matcher(html);
                        html = matcher.replaceAll(Matcher.quoteReplacement("<script>\n" + fileContent + "\n</script>"));
                    }
                }
                return new ParseResult("html", buildPreview(html));
            }
        } else {
            // Plain blocks fallback
            Pair firstEdit = (Pair) CollectionUtils.first(plainBlocks.isEmpty() ? Equality.listOf(new Pair("", content)) :
                    CollectionUtils.sortedWith(plainBlocks, new SortComparator((byte) 12)));
            // With no fences at all, the whole input becomes one block with an empty language;
            // otherwise the first block in SortComparator's ordering is used.
            String lang = (String) firstEdit.first;
            String code = StringUtils.trim((String) firstEdit.second).toString();
            // HTML is recognized by an <html tag or a leading <!doctype, both case-insensitive, or
            // by an html fence that contains <body.
            boolean looksHtml = StringUtils.contains(code, "<html", true) ||
                    StringUtil.startsWith(code, "<!doctype", true) ||
                    (Intrinsics.areEqual(lang, "html") && StringUtils.contains(code, "<body", true));
            if (looksHtml) {
                Pair cssBlock = null;
                for (Pair block : plainBlocks) {
                    if (Intrinsics.areEqual(block.first, "css")) {
                        cssBlock = block;
                        break;
                    }
                }
                String cssCode = (cssBlock != null) ? (String) cssBlock.second : null;
                Pair jsBlock = null;
                for (Pair block : plainBlocks) {
                    if (Intrinsics.areEqual(block.first, "js") || Intrinsics.areEqual(block.first, "javascript")) {
                        jsBlock = block;
                        break;
                    }
                }
                String jsCode = (jsBlock != null) ? (String) jsBlock.second : null;
                String out = code;
                // Uses the first css block and the first js or javascript block. Each is inserted
                // before </head> or </body>, unless the first 40 characters of its trimmed text
                // already appear in the page; if that closing tag is absent, nothing is inserted.
                if (cssCode != null && !StringUtils.contains(out, StringUtils.take(StringUtils.trim(cssCode).toString(), 40), false)) {
                    out = StringUtil.replace(out, "</head>", "<style>\n" + cssCode + "\n</style>\n</head>");
                }
                if (jsCode != null && !StringUtils.contains(out, StringUtils.take(StringUtils.trim(jsCode).toString(), 40), false)) {
                    out = StringUtil.replace(out, "</body>", "<script>\n" + jsCode + "\n</script>\n</body>");
                }
                return new ParseResult("html", buildPreview(out));
            }
            // A jsx fence containing return ( qualifies, and so does any code with export default;
            // an unlabelled fence without export default does not.
            boolean looksComponent =
                    ((BreakIteratorBase.setOf(new String[]{"tsx", "jsx", "javascript", "js", "typescript", "ts", "react"}).contains(lang) || StringUtils.contains(code, "export default", false)) &&
                            (StringUtils.contains(code, "return (", false) || StringUtils.contains(code, "<div", false) || StringUtils.contains(code, "export default", false)));
            if (looksComponent) {
                boolean hasExport = StringUtils.contains(code, "export default", false);
                if (!hasExport) {
                    String fn = null;
                    // The first function or const whose name starts with a capital letter gets
                    // export default appended; if there is none, the code is kept without an
                    // export.
                    Pattern fnPattern = Pattern.compile("(?:function|const)\\s+([A-Z][A-Za-z0-9]*)");
                    Matcher fnMatcher = fnPattern.matcher(code);
                    Match fnMatch = MatcherUtils.findMatch(fnMatcher, 0, code);
                    if (fnMatch != null) {
                        fn = (String) fnMatch.groupValues().get(1);
                    }
                    String exp = fn != null ? "\n\nexport default " + fn + ";\n" : "";
                    code = code + exp;
                }
                String cleaned = code;
                // Removes a ReactDOM import and any ReactDOM or createRoot statement that runs up
                // to a semicolon at line end, such as ReactDOM.createRoot(...).render(<App />);,
                // so App.tsx keeps only the component and its export.
                Pattern importPattern = Pattern.compile("^\\s*import\\s+ReactDOM[^\\n]*\\n", 8);
                Matcher importMatcher = importPattern.matcher(cleaned);
                cleaned = importMatcher.replaceAll("");
                Pattern mountPattern = Pattern.compile("(?m)^\\s*(ReactDOM|createRoot)[\\s\\S]*?;\\s*$");
                Matcher mountMatcher = mountPattern.matcher(cleaned);
                cleaned = mountMatcher.replaceAll("");
                return new ParseResult("component", Collections.singletonMap("src/App.tsx", cleaned + "\n"));
            }
        }
        // Reached when there are no code files and the chosen block is neither HTML nor a
        // component.
        return null;
    }

    /**
     * JSONObject.quote turns the page into a string literal, escaping quotes, backslashes and
     * newlines, so any HTML can be embedded in App.tsx and shown through the iframe's srcDoc.
     */
    public static Map buildPreview(String html) {
        return CapacityUtils.mapOf(new Pair[]{
                new Pair("public/page.html", html),
                new Pair("src/App.tsx", "const html = " + JSONObject.quote(html) + ";\n\nexport default function App() {\n  return <iframe title=\"app\" srcDoc={html} style={{ position: 'fixed', inset: 0, width: '100%', height: '100%', border: 0 }} />;\n}\n")
        });
    }
}
