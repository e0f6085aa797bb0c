/*
 * A marker interface that adds nothing to BaseScope.
 */
package unnamed;

public interface ScreenScope extends BaseScope {
}
