package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in name for another screen kit's note menu; compile-only: LambdaContent kind 18, the tree's copy of its restart block, which nothing builds. */
public final class NoteMenus {
    public static void menu(NoteActions actions, Function1 onSelect, Composer composer, int changed) {
    }
}
