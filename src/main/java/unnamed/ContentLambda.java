/*
 * Stores the arguments for one of two composable bodies and runs it when invoked with a composer
 * and a changed-flags Integer. Kind 18 draws AppScreens.root for the stored activity, and every
 * other kind calls ResourceUtils.button with the stored button fields.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import com.ralrinia.plinth.MainActivity;

public final class ContentLambda implements Function2<Object, Object, Object> {
    public final ValueGetter content;
    public final Operation modifier;
    public final boolean enabled;
    public final ShapeFactory shape;
    public final ContentColors colors;
    public final Padding border;
    public final Spacing padding;
    public final int flags;
    public final short bits;
    /** Which lambda this is: 18 is MainActivity's content (owner is the activity), -1 the button's restart block. */
    public final byte kind;
    public final Object owner;

    /**
     * Button form; kind is fixed at -1, and bits keeps only the low 16 bits of the int, so 70000
     * is stored as 4464.
     */
    public ContentLambda(ValueGetter content, Operation modifier, boolean enabled, ShapeFactory shape, ContentColors colors, Padding border, Spacing padding, int flags, int bits) {
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.border = border;
        this.padding = padding;
        this.flags = flags;
        this.bits = (short) bits;
        this.kind = -1;
        this.owner = null;
    }

    /**
     * Owner form; every button field is left null, false or 0.
     */
    public ContentLambda(Object owner, byte kind) {
        this.content = null;
        this.modifier = null;
        this.enabled = false;
        this.shape = null;
        this.colors = null;
        this.border = null;
        this.padding = null;
        this.flags = 0;
        this.bits = 0;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        ((Integer) changedObj).intValue();
        if (this.kind == 18) {
            AppScreens.root((MainActivity) this.owner, (Composer) composerObj);
            return kotlin.Unit.INSTANCE;
        }
        // Bit 0 is forced on in flags before ChangedFlags.update, and the value of the changed
        // argument is not used.
        ResourceUtils.button(this.content, this.modifier, this.enabled, this.shape, this.colors, this.border, this.padding, (UiComposer) composerObj, ChangedFlags.update(this.flags | 1), this.bits);
        return kotlin.Unit.INSTANCE;
    }
}
