package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in names for another screen kit's composables; compile-only: LambdaContent kind 7, 8 and 10, the tree's copy of their restart blocks, which nothing builds. */
public final class UiHelpers {
    public static void entryCard(NoteActions actions, NoteItem note, Composer composer, int changed) {
    }
    
    public static void tapArea(Modifier modifier, NoArgBlock onClick, Composer composer, int changed) {
    }
    
    public static void inputArea(Modifier modifier, Function1 onChange, Composer composer, int changed) {
    }

    /** kotlin.collections' listOf; compile-only: AutofillCallbacks. */
    public static java.util.List listOf(Object[] items) {
        return kotlin.collections.CollectionsKt.listOf(items);
    }
}
