package unnamed;

public final class ContentDrawer extends Operation implements DrawContent {

   public Continuation content;

   @Override
   public final void draw(DrawScope scope) {
      this.content.invoke(scope);
      scope.drawContent();
   }
}
