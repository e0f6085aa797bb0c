/*
 * A response body whose content type string, length and source are fixed at construction;
 * contentType parses the string again on each call instead of caching a result.
 */
package unnamed;

import java.util.regex.Pattern;

public final class RealResponseBody extends HttpResponseBody {
    public final String contentTypeString;
    public final long contentLength;
    public final SourceHandle source;

    /**
     * The length is stored exactly as given, so a negative value reaches contentLength unchanged.
     */
    public RealResponseBody(String contentTypeString, long length, SourceHandle source) {
        super();
        this.contentTypeString = contentTypeString;
        this.contentLength = length;
        this.source = source;
    }

    @Override
    public final ContentType contentType() {
        ContentType contentType = null;
        // A media type string that does not parse gives null.
        String contentTypeString = this.contentTypeString;
        // A null type string skips parsing and also yields null.
        if (contentTypeString != null) {
            Pattern pattern = ContentType.PATTERN;

            try {
                contentType = MediaTypes.parse(contentTypeString);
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
