package unnamed;

import java.io.IOException;

/** Stand-in name for okio.Buffer; compile-only: StreamResetTask, FixedLengthSource. */
public final class BufferSource {
    public void skip(long byteCount) throws IOException {
    }
}
