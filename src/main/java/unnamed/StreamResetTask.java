/*
 * Discards byteCount bytes from the source, writes a reset with code 9 for streamId, then removes
 * that stream from the connection's stream table. An IOException at any step ends the work
 * silently, and -1 is returned either way.
 */
package unnamed;

import java.io.IOException;

public final class StreamResetTask extends NamedTask {
    public final Http2Connection session;
    public final int streamId;
    public final BufferSource source;
    public final int byteCount;

    public StreamResetTask(String name, Http2Connection connection, int streamId, BufferSource source, int byteCount, boolean last) {
        super(name, true);
        this.session = connection;
        this.streamId = streamId;
        this.source = source;
        this.byteCount = byteCount;
    }

    @Override
    public final long execute() {
        try {
            // The bytes are skipped before the reset is written.
            this.source.skip(this.byteCount);
            this.session.writer.rstStream(this.streamId, 9);
            // Removal locks the connection object, so it cannot overlap other code on this
            // connection that locks the same object.
            synchronized (this.session) {
                this.session.streams.remove(this.streamId);
            }
        } catch (IOException e) {
            // failures while dropping the stream are ignored
        }
        return -1L;
    }
}
