/*
 * Captures every argument of one surface call so the call can be repeated. invoke casts its first
 * argument to ComposerState, requires the second to be an Integer, and calls owner.surface with
 * the stored values.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class DelegatingLambda
        implements Function2 {

    public final SurfaceComponents owner;
    public final SurfaceStyle style;
    public final Modifier modifier;
    public final boolean enabled;
    public final InteractionHandle interaction;
    public final Function2 content;
    public final ComposableBlock shape;
    public final float elevation;
    public final float tonalElevation;
    /**
     * Changed flags recorded at capture; every invoke derives its flags from these rather than
     * from the Integer it is passed.
     */
    public final int flags;

    public DelegatingLambda(SurfaceComponents owner,SurfaceStyle style,Modifier modifier,boolean enabled,InteractionHandle interaction,Function2 content,ComposableBlock shape,float elevation,float tonalElevation,int flags) {
        this.owner = owner;
        this.style = style;
        this.modifier = modifier;
        this.enabled = enabled;
        this.interaction = interaction;
        this.content = content;
        this.shape = shape;
        this.elevation = elevation;
        this.tonalElevation = tonalElevation;
        this.flags = flags;
    }

    /**
     * Re-invokes surface with every captured argument. The cast of changedArg throws unless it is an
     * Integer.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerState composer = (ComposerState) composerArg;
        ((Integer) changedArg).intValue();
        // The low bit is set on the stored flags before updateChangedFlags converts them.
        int dirty = ChangedFlags.updateChangedFlags(flags | 1);
        owner.surface(style, modifier, enabled, interaction,
                content, shape, elevation, tonalElevation, composer, dirty);
        return kotlin.Unit.INSTANCE;
    }
}
