/*
 * A Resolver that can also create a Renderer for an Input.
 */
package unnamed;

public interface Resolver2 extends Resolver {
   Renderer createRenderer(Input input);
}
