/*
 * Applies text to the view model in one of four ways chosen by kind. Kind 0 sends a fixed prompt
 * with text inserted, kind 1 stores it as the pending image, kind 2 clears the publish slug only
 * when it currently equals text, and any other kind replaces the draft text.
 */
package unnamed;

public final class ModelUpdateTask implements Runnable {
   public final byte kind;
   public final BuildViewModel viewModel;
   public final String text;

   public ModelUpdateTask(BuildViewModel viewModel, String text, byte kind) {
      this.kind = kind;
      this.viewModel = viewModel;
      this.text = text;
   }

   @Override
   public final void run() {
      byte kind = this.kind;
      String text = this.text;
      BuildViewModel viewModel = this.viewModel;
      switch (kind) {
         case 0:
            BuildViewModel.sendPrompt$default(viewModel, StringFormat.concat3("Now write every file of the app. Read ", text, " with window.plinthSecret(...) and show an add-key state while it is empty. Don't ask for the key again."), true, null, 4);
            break;
         case 1:
            viewModel.pendingImage.setValue(text);
            break;
         case 2:
            // A slug that changed since the task was created is left untouched.
            if (RuntimeHelpers.areEqual((String)viewModel.publishSlug.getValue(), text)) {
               viewModel.setPublishSlug(null);
            }
            break;
         default:
            viewModel.draftText.setValue(text);
      }

   }
}
