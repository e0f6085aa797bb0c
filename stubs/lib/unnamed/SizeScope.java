package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;

/** Stand-in name for foundation's BoxWithConstraintsScope: its density and constraints (the real ones), read as fields. */
public final class SizeScope {
    static final java.lang.invoke.MethodHandle CONSTRAINTS = MangledCalls.findVirtual(BoxWithConstraintsScope.class, "getConstraints-msEJaDk", long.class);

    public final BoxWithConstraintsScope real;
    public final ScreenDensity density;
    public final long constraints;

    public SizeScope(BoxWithConstraintsScope real, Composer composer) {
        this.real = real;
        this.density = new ScreenDensity(composer.real.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()));
        this.constraints = (Long) MangledCalls.call(CONSTRAINTS, real);
    }
}
