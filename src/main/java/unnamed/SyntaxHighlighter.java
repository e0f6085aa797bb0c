/*
 * Turns source text into a styled string. A single token regex is scanned left to right, and each
 * match is colored by the group that caught it. Text between matches is copied unstyled, so the
 * output reads the same as the input. The colors come from one of two palettes picked by the
 * theme's dark flag.
 */
package unnamed;

import java.util.Set;

public abstract class SyntaxHighlighter {
   /**
    * One keyword set serves both call names and plain identifiers, so "if (" and a bare "const"
    * are both bold keywords.
    */
   public static final Set keywords = BreakIteratorBase.setOf(new String[]{"import", "from", "export", "default", "function", "return", "const", "let", "var", "if", "else", "for", "while", "type", "interface", "extends", "new", "try", "catch", "finally", "throw", "async", "await", "switch", "case", "break", "continue", "as", "of", "in", "true", "false", "null", "undefined", "typeof", "class", "this", "void", "keyof", "readonly", "module", "exports"});
   // Groups: 1 comment, 2 string, 3 tag, 4 number, 5 called name, 6 attribute, 7 identifier, 8 at-rule or hex color
   public static final RegexPattern TOKEN_PATTERN = new RegexPattern("(//[^\\n]*|/\\*[\\s\\S]*?\\*/)|(\"(?:\\\\.|[^\"\\\\])*\"|'(?:\\\\.|[^'\\\\])*'|`(?:\\\\.|[^`\\\\])*`)|(</?[A-Za-z][\\w.]*)|(\\b\\d+(?:\\.\\d+)?\\b)|([A-Za-z_$][\\w$]*)(?=\\s*\\()|([A-Za-z_$][\\w$-]*)(?==)|([A-Za-z_$][\\w$]*)|(@[a-z-]+|#[0-9a-fA-F]{3,8}\\b)");

   public static AnnotatedString highlight(String code, ChatTheme theme) {
      Theme palette;
      // Seven packed color values for the dark theme and seven for the light one, passed in the
      // Theme constructor's order.
      if (theme.dark) {
         palette = new Theme(-45947869370253312L, -8820857803636736L, -32170739566116864L, -7737886094917632L,
                 -6799766453223424L, -21490122268606464L, -40693578179018752L);
      } else {
         palette = new Theme(-63209415947321344L, -28610194497863680L, -59004655849439232L, -22446332312551424L,
                 -41848443345305600L, -42134814584733696L, -31934748293070848L);
      }

      // Input longer than 60000 characters is returned with no spans, without being scanned.
      if (code.length() > 60000) {
         return new AnnotatedString(code);
      }

      AnnotatedBuilder builder = new AnnotatedBuilder();
      // At each position the earliest group in the pattern wins. A name followed by "(" goes to
      // group 5 before group 7, and "render(" gets the function color.
      SequenceIterator matches = new SequenceIterator(RegexPattern.findAll(TOKEN_PATTERN, code));
      int position = 0;

      while (matches.hasNext()) {
         Match match = (Match)matches.next();
         // Unmatched text between tokens is added plain, keeping every character of the input.
         if (match.getRange().first > position) {
            builder.append(code.substring(position, match.getRange().first));
         }

         MatchGroups groups = match.groups;
         Span span;
         // Groups are tested in pattern order; only one of them is set for a given match.
         if (groups.get(1) != null) {
            ClassSpan italic = new ClassSpan(1);
            span = new Span(palette.comment, 0L, null, italic, null, null, null, 0L, null, null, null, 0L, null, null, 65526);
         } else if (groups.get(2) != null) {
            span = new Span(palette.string, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534);
         } else if (groups.get(3) != null) {
            span = new Span(palette.tag, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534);
         } else if (groups.get(4) != null) {
            span = new Span(palette.number, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534);
         } else {
            MatchGroup calledName = groups.get(5);
            Set words = keywords;
            if (calledName != null) {
               if (words.contains(match.getValue())) {
                  TextWeight bold = TextWeight.BOLD;
                  span = new Span(palette.keyword, 0L, bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530);
               } else {
                  span = new Span(palette.function, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534);
               }
            } else if (groups.get(6) != null) {
               span = new Span(palette.attribute, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534);
            } else {
               MatchGroup identifier = groups.get(7);
               span = null;
               // Identifiers that are not keywords get no span and are added as plain text.
               if (identifier != null) {
                  if (words.contains(match.getValue())) {
                     TextWeight bold = TextWeight.BOLD;
                     span = new Span(palette.keyword, 0L, bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530);
                  }
               } else if (groups.get(8) != null) {
                  // At-rules and hex colors reuse the number color.
                  span = new Span(palette.number, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534);
               }
            }
         }

         if (span != null) {
            builder.pushSpan(span);
            builder.append(match.getValue());
            builder.popSpan();
         } else {
            builder.append(match.getValue());
         }

         // The match range is inclusive, so scanning resumes one past its last index. Every group
         // needs at least one character, so position always moves forward.
         position = match.getRange().last + 1;
      }

      // Any text after the last token is added plain.
      if (position < code.length()) {
         builder.append(code.substring(position));
      }

      return builder.toStyledText();
   }
}
