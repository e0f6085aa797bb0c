package unnamed;

import java.io.IOException;

/** Stand-in name for okio.Buffer; compile-only: ByteSource. */
public class BufferSource {
    /** Its skip, compile-only: StreamResetTask, FixedLengthSource. */
    public void skip(long byteCount) throws IOException {
    }
}
