package unnamed;

import java.io.ByteArrayOutputStream;

/** Stand-in name for kotlin.io's ExposingBufferByteArrayOutputStream: a byte stream whose buffer can be read as is. */
public final class ExposingBufferByteArrayOutputStream extends ByteArrayOutputStream {
    public ExposingBufferByteArrayOutputStream(int size) {
        super(size);
    }

    public byte[] buffer() {
        return buf;
    }
}
