/*
 * Reads an HTTP body whose byte count is known in advance, counting down the bytes still owed and
 * calling complete() once that count reaches zero. Reads go through the BodySource read method.
 * close tries to drain any unread remainder, and if that fails it calls noNewStreams on the
 * connection's allocation before completing. A stream that ends early is reported as a
 * ProtocolException.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

/** An HTTP body with a fixed length specified in advance. */
public final class FixedLengthSource extends BodySource {
    public final WireCodec connection;
    /**
     * Decreases with every successful read, and zero means the whole body has been delivered.
     */
    public long bytesRemaining;

    public FixedLengthSource(WireCodec connection, long bytesRemaining) {
        super(connection);
        this.connection = connection;
        this.bytesRemaining = bytesRemaining;
        // An empty body completes at construction, so the first read returns -1 at once.
        if (this.bytesRemaining == 0L) {
            this.complete();
        }
    }

    @Override
    public final long read(long byteCount, BufferSource sink) {
        try {
            long read = -1L;
            if (!this.closed) {
                if (this.bytesRemaining == 0L) {
                    return read;
                } else {
                    // Never asks for more than the bytes still owed, nor more than the caller asked for.
                    long bytesRead = super.read(Math.min(bytesRemaining, byteCount), sink);
                    // The stream ended before the declared length was reached: the allocation is
                    // told to open no new streams, the source completes, and the ProtocolException
                    // is thrown.
                    if (bytesRead == -1L) {
                        this.connection.allocation.noNewStreams();
                        ProtocolException exception = new ProtocolException("unexpected end of stream");
                        this.complete();
                        throw exception;
                    }

                    // For example, with 10 bytes owed, a 4-byte read leaves 6 and the source stays
                    // open, and a later 6-byte read brings it to zero and completes it.
                    this.bytesRemaining -= bytesRead;
                    if (bytesRemaining == 0L) {
                        this.complete();
                    }

                    return bytesRead;
                }
            } else {
                // Reading after close goes through Checks.check and, if that returns, yields 0
                // rather than -1.
                Checks.check("closed");
                return 0L;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void close() {
        // A second close does nothing.
        if (closed) {
            return;
        }
        // Unread body bytes are handed to EmptyBody.discard with a limit of 100, and an
        // IOException there counts as a failed discard.
        if (this.bytesRemaining != 0L) {
            byte[] emptyBytes = EmptyBody.EMPTY_BYTES;
            boolean discarded = false;

            try {
                if (false) {
                    throw (IOException) null;
                }
                discarded = EmptyBody.discard(this, 100);
            } catch (IOException exception) {
            }

            // If the remainder could not be drained, no new streams are allowed on the allocation
            // before completing.
            if (!discarded) {
                this.connection.allocation.noNewStreams();
                this.complete();
            }
        }

        this.closed = true;
    }

    /**
     * Rethrows any Throwable, checked ones included, without declaring it, so an IOException from
     * the read leaves as it is.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
