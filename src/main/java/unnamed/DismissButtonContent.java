/*
 * Composable content for the dialog's dismiss slot that draws a single button whose click runs
 * onDismiss.
 */
package unnamed;

/** Kind 1: the report dialog's dismiss button, "Cancel", which runs onDismiss. */
public final class DismissButtonContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Supplier onDismiss;
    public final ChatTheme colors;
    public final byte kind;

    public DismissButtonContent(Supplier onDismiss, ChatTheme colors, byte kind) {
        this.onDismiss = onDismiss;
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The label is ButtonLabelContent kind 16 drawn with the dialog's colors. The remaining
        // parameters are passed as null or false.
        ResourceUtils.button(onDismiss, null, false, null, null, null, new ButtonLabelContent(colors, (byte) 16), (Composer) composer, 0, 510);
        return kotlin.Unit.INSTANCE;
    }
}
