/*
 * Closeable byte source exposing a timeout and a read that takes a byte count and a buffer.
 */
package unnamed;

import java.io.Closeable;

public interface ByteSource extends Closeable {
    Timeout timeout();

    long read(long byteCount, BufferSource bufferSource);
}
