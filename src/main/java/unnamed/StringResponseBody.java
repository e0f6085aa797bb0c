package unnamed;

import java.util.regex.Pattern;

public final class StringResponseBody extends HttpResponseBody {
    public final String content;
    public final long contentLength;
    public final SourceHandle source;

    public StringResponseBody(String content, long length, SourceHandle source) {
        super();
        this.content = content;
        this.contentLength = length;
        this.source = source;
    }

    @Override
    public final ContentType contentType() {
        ContentType contentType = null;
        // Despite its name, content holds the media type string. A value that does not parse gives
        // null.
        String content = this.content;
        if (content != null) {
            Pattern pattern = ContentType.PATTERN;

            try {
                contentType = MediaTypes.parse(content);
            } catch (IllegalArgumentException exception) {
                contentType = null;
            }
        }

        return contentType;
    }

    @Override
    public final long contentLength() {
        return this.contentLength;
    }

    @Override
    public final ReadableSource source() {
        return source;
    }
}
