/*
 * Invokes the content callback with the scope first, then draws the underlying content.
 */
package unnamed;

public final class ContentDrawer implements DrawModifier {

   public Continuation content;

   @Override
   public final void draw(DrawScope scope) {
      this.content.invoke(scope);
      scope.drawContent();
   }
}
