package unnamed;

/** Stand-in name for androidx.core's R.styleable.ColorStateListItem (the app's generated copy); used by ColorStateListInflater. */
public final class StyleableAttrs {
    public static final int[] COLOR_STATE_ITEM = com.ralrinia.plinth.R.styleable.ColorStateListItem;
}
