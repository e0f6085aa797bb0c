package unnamed;

/** A message from the preview page (through PlinthBridge), handed to BuildViewModel.onPreview. */
public abstract class PreviewEvent {
}
