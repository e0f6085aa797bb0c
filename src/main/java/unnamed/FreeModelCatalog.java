package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The free models behind the built-in "Plinth AI": the ids it may use, the ids the gateway lists
 * as live (the "freeLiveIds" pref), and the order in which a build tries them.
 */
public abstract class FreeModelCatalog {
    // A free model id on the gateway, e.g. "vendor/model:free".
    public static final RegexPattern MODEL_PATTERN = new RegexPattern("[A-Za-z0-9._-]+/[A-Za-z0-9._-]+:free");
    public static final ArrayList DEFAULT_IDS = new ArrayList<>(Arrays.asList("dots-studio/dots-3-note-preview:free"));

    // The ids in a comma or whitespace separated list that look like free model ids.
    public static Set parseIds(String text) {
        LinkedHashSet ids = new LinkedHashSet<>();
        if (text != null) {
            for (String id : text.split("[,\\s]+")) {
                if (MODEL_PATTERN.matches(id)) {
                    ids.add(id);
                }
            }
        }
        return ids;
    }

    // The models for today (yyyy-MM-dd): the live ids, or the built-in list when none are known.
    public static List liveModels(Set ids, String today) {
        ArrayList models = new ArrayList<>();
        for (Object id : ids.isEmpty() ? DEFAULT_IDS : ids) {
            models.add(new ModelEntry((String) id));
        }
        return models;
    }

    // The hops a free build tries: the preferred model first, then the others once each.
    public static ArrayList candidates(String preferred, ArrayList ids) {
        LinkedHashSet order = new LinkedHashSet<>();
        order.add(preferred);
        order.addAll(ids);
        ArrayList hops = new ArrayList<>();
        for (Object id : order) {
            hops.add(new FreeModelHop((String) id));
        }
        return hops;
    }
}
