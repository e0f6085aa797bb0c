package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in name for ui's TextInputSession, with its TextInputService and PlatformTextInputService; compile-only: SelectionUpdater. */
public final class TextInputSession {
    public Service service;
    public PlatformService platformService;

    /** TextInputService: the session it started last. */
    public static final class Service {
        public final AtomicReference currentSession = new AtomicReference();
    }

    /** PlatformTextInputService. */
    public static final class PlatformService {
        public void updateLayout(TextFieldValue value, OffsetMap mapping, LayoutResult result, CoordinatesCallback matrix, Rect innerBounds, Rect decorationBounds) {
        }
    }
}
