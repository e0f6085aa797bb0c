/*
 * Produces and checks URL-style slugs. slugify lowercases a name and reduces it to letters, digits
 * and single hyphens, cut to 40 characters. generateSlug builds a shorter prefix from the name's
 * words and adds a random suffix. validateSlug returns an error message for an unacceptable slug,
 * or null when it passes.
 */
package unnamed;

import java.security.SecureRandom;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;
import java.util.Set;
import java.util.regex.Pattern;

public final class SlugUtils {
    public static final Set reservedWords = BreakIteratorBase.setOf(new String[]{"api", "admin", "www", "app", "apps", "static", "assets", "cdn", "plinth",
            "login", "logout", "signin", "signup", "register", "account", "dashboard", "settings", "help", "support", "about", "terms", "privacy", "legal",
            "abuse", "report", "security", "status", "health", "docs", "blog", "mail", "email", "root", "null", "undefined", "favicon-ico", "robots-txt",
            "sitemap", "official", "verify", "billing"});
    /**
     * Requires 3 to 40 characters with a letter or digit at each end: one first character, 1 to 38
     * middle characters, one last character.
     */
    public static final RegexPattern slugPattern=new RegexPattern("^[a-z0-9](?:[a-z0-9-]{1,38})[a-z0-9]$");

    /**
     * Whitespace, underscores and dots become hyphens before other characters are dropped, so
     * "My_Site.v2!" gives "my-site-v2". Leading or trailing hyphens are kept, so validateSlug may
     * still reject the result.
     */
    public static String slugify(String name) {
        name.getClass();
        String lowerCase=name.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        Pattern separators=Pattern.compile("[\\s_.]+");separators.getClass();String hyphenated=separators.matcher(lowerCase).replaceAll("-");
        hyphenated.getClass();Pattern invalidChars;
        invalidChars=Pattern.compile("[^a-z0-9-]");
        invalidChars.getClass(); String cleaned=invalidChars.matcher(hyphenated).replaceAll("");
        cleaned.getClass();Pattern repeatedHyphens=Pattern.compile("-{2,}");
        repeatedHyphens.getClass(); String collapsed=repeatedHyphens.matcher(cleaned).replaceAll("-");
        collapsed.getClass();return StringUtils.take(collapsed,40);
    }

    public static String generateSlug(String name) {
        int index=0;
        Random random = new SecureRandom();
        name.getClass();
        String lowerCase=name.toLowerCase(Locale.ROOT);
        // NFKD splits accented letters into a base letter and a combining mark, and the mark falls
        // into a replaced run, so "Café Bar" gives "cafe-bar".
        lowerCase.getClass();String normalized=Normalizer.normalize(lowerCase, Normalizer.Form.NFKD);
        normalized.getClass();
        String hyphenated=Pattern.compile("[^a-z0-9]+").matcher(normalized).replaceAll("-");
        hyphenated.getClass();
        ArrayList words=new ArrayList();String base="";
        for(Object part:StringUtils.split(StringUtils.trim(hyphenated,new char[]{'-'}),new char[]{'-'})){
            if(((String)part).length()>0){words.add(part);}
        }
        int size=words.size();
        // Words are joined with hyphens until the joined string would pass 20 characters; the
        // first word is always taken, cut to 24. For example, "hello", "wonderful", "world" stop
        // at "hello-wonderful", because the next join would be 21 long.
        while(index<size){
            Object element=words.get(index);
            index++;
            String word=(String)(element);
            String candidate=word;
            if(base.length()!= 0){
                candidate=StringUtils.concat(base,"-",candidate);
            }
            int length=candidate.length();
            if(length>20&&base.length()>0){
                break;
            }else{
                base=StringUtils.take(candidate,24);
            }
        }
        String prefix;
        // A base shorter than 3 characters, including an empty one, is replaced by "site".
        if(base.length()<3){prefix ="site";
        } else prefix=base;
        NumberRange range=new NumberRange(1,4,1);
        ArrayList suffixChars=new ArrayList(CollectionSizes.sizeOrDefault(range));
        StepIterator counter = (StepIterator) range.iterator();
        while(counter.hasNext){
            counter.nextInt();
            // Each suffix character comes from SecureRandom over a 32-character alphabet that
            // leaves out l, o, 0 and 1.
            suffixChars.add(Character.valueOf("abcdefghijkmnpqrstuvwxyz23456789".charAt(random.nextInt(32))));
        }
        String slug=StringUtils.concat(prefix,"-" ,CollectionUtil.joinToString(suffixChars,"", null, null, null,62));
        return slug;
    }
    /**
     * Checks run in order and the first failure gives the message: length, allowed characters,
     * hyphen placement including double hyphens, then reserved words. For example, "my--site"
     * passes the first checks and gets the hyphen message, while "api" passes them all and is
     * reported as reserved.
     */
    public static String validateSlug(String slug) {
        slug.getClass();
        if(slug.length()<3){
            return "At least 3 characters";
        }
        if(slug.length()>40){
            return "At most 40 characters";
        }
        if(!Pattern.compile("^[a-z0-9-]+$").matcher(slug).matches()){
            return "Only a–z, 0–9 and hyphens";
        }
        if(!slugPattern.matches(slug)||StringUtils.containsSubstring(slug, "--", false)){return "Can't start or end with a hyphen";}
        if(reservedWords.contains(slug)){
            return "That name is reserved";
        }
        return null;
    }
}
