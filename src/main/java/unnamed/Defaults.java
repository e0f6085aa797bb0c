/*
 * Shared defaults built once at class load: window parameters, an elevation of 3, and a padding
 * made from the values 12, 0, 12, 0.
 */
package unnamed;

public abstract class Defaults {
    public static final WindowParams defaultWindowParams = new WindowParams(30);
    public static final float defaultElevation = (float) 3;
    public static final Padding defaultPadding;

    static {
        Equality.paddingValues(12.0F, 4.0F, 0.0F, 10);
        int i = DimensConstants.value;
        defaultPadding = new Padding(12.0F, 0.0F, 12.0F, 0.0F);
    }
}
