package unnamed;

import java.lang.invoke.MethodHandle;

import androidx.compose.foundation.layout.Arrangement;

/** Stand-in name for foundation's Arrangement.spacedBy(space, alignment) (the real one). */
public class SpacedArrangement extends HorizontalArrangement {
    static final MethodHandle SPACED_BY = MangledCalls.findVirtual(Arrangement.class, "spacedBy-D5KLDUw", Arrangement.Horizontal.class, float.class, androidx.compose.ui.Alignment.Horizontal.class);

    public SpacedArrangement(float space, ArrangementAlignment alignment) {
        super(MangledCalls.call(SPACED_BY, Arrangement.INSTANCE, space, alignment.alignment));
    }
}
