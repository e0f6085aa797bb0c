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
     * 3 to 40 characters of lowercase letters, digits or hyphens; the first and last must be a
     * letter or digit.
     */
    public static final RegexPattern slugPattern=new RegexPattern("^[a-z0-9](?:[a-z0-9-]{1,38})[a-z0-9]$");

    /**
     * Runs of whitespace, underscores and dots become one hyphen, other characters are dropped,
     * repeated hyphens collapse, and the result is cut to 40. "My_Site.Name!" becomes
     * "my-site-name". Edge hyphens remain, so the result can still fail validateSlug.
     */
    public static String slugify(String str) {
        str.getClass();
        String lowerCase=str.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        Pattern p=Pattern.compile("[\\s_.]+");p.getClass();String replace1=p.matcher(lowerCase).replaceAll("-");
        replace1.getClass();Pattern p1;
        p1=Pattern.compile("[^a-z0-9-]");
        p1.getClass(); String replace=p1.matcher(replace1).replaceAll("");
        replace.getClass();Pattern p2=Pattern.compile("-{2,}");
        p2.getClass(); String str2=p2.matcher(replace).replaceAll("-");
        str2.getClass();return StringOps.take(str2,40);
    }

    public static String generateSlug(String str) {
        int ind=0;
        Random sr = new SecureRandom();
        str.getClass();
        String lowerCase=str.toLowerCase(Locale.ROOT);
        // NFKD splits accented letters into a base letter plus a mark. The mark then becomes a
        // separator, so "café" yields "cafe".
        lowerCase.getClass();String nor=Normalizer.normalize(lowerCase, Normalizer.Form.NFKD);
        nor.getClass();
        String replace=Pattern.compile("[^a-z0-9]+").matcher(nor).replaceAll("-");
        replace.getClass();
        ArrayList l=new ArrayList();String base="";
        for(Object j:StringOps.split(StringOps.trim(replace,new char[]{'-'}),new char[]{'-'})){
            if(((String)j).length()>0){l.add(j);}
        }
        int size=l.size();
        // Words are joined while the total stays within 20 characters. The first word is always
        // kept, cut to 24.
        while(ind<size){
            Object obj=l.get(ind);
            ind++;
            String o2=(String)(obj);
            String com=o2;
            if(base.length()!= 0){
                com=StringConcat.concat(base,"-",com);
            }
            int length=com.length();
            if(length>20&&base.length()>0){
                break;
            }else{
                base=StringOps.take(com,24);
            }
        }
        String res;
        // Fewer than 3 characters falls back to "site".
        if(base.length()<3){res ="site";
        } else res=base;
        NumberRange range=new NumberRange(1,4,1);
        ArrayList lis1=new ArrayList(CollectionSizes.sizeOrDefault(range));
        StepIterator iter0 = (StepIterator) range.iterator();
        while(iter0.hasNext){
            iter0.nextInt();
            // The 32-character alphabet leaves out l, o, 0 and 1; the bound 32 matches its length.
            lis1.add(Character.valueOf("abcdefghijkmnpqrstuvwxyz23456789".charAt(sr.nextInt(32))));
        }
        String concat=StringConcat.concat(res,"-" ,CollectionUtil.joinToString(lis1,"", null, null, null,62));
        return concat;
    }
    /**
     * Returns the message for the first rule that fails, or null when the slug passes. Rule order
     * decides which message is shown.
     */
    public static String validateSlug(String str) {
        str.getClass();
        if(str.length()<3){
            return "At least 3 characters";
        }
        if(str.length()>40){
            return "At most 40 characters";
        }
        if(!Pattern.compile("^[a-z0-9-]+$").matcher(str).matches()){
            return "Only a–z, 0–9 and hyphens";
        }
        // Length and characters are already checked here, so the pattern fails only on an edge
        // hyphen. A double hyphen gets the same message.
        if(!slugPattern.matches(str)||StringOps.containsSubstring(str, "--", false)){return "Can't start or end with a hyphen";}
        if(reservedWords.contains(str)){
            return "That name is reserved";
        }
        return null;
    }
}
