package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in name for androidx.compose.runtime.ScopeUpdateScope: the restart scope that
 * Composer.endRestartGroup returns. The caller stores its restart block in one of the fields; the
 * real scope runs it with the wrapped composer when the function recomposes. RecomposeScope and
 * RestartScope are the same object (they extend this class).
 */
public class ScopeUpdate {
    public Object block;
    public Object updateBlock;
    public Object updateScope;

    ScopeUpdate() {
    }

    public final void setUpdateBlock(Object block) {
        this.updateBlock = block;
    }

    /** Registered with the real scope: runs the stored block as Function2(composer, changed). */
    @SuppressWarnings("unchecked")
    final Unit recompose(androidx.compose.runtime.Composer composer, Integer changed) {
        Object restart = block != null ? block : updateBlock != null ? updateBlock : updateScope;
        if (restart != null) {
            ((Function2<Object, Object, Object>) restart).invoke(Composer.wrap(composer), changed);
        }
        return Unit.INSTANCE;
    }
}
