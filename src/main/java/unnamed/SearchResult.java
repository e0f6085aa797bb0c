/*
 * Immutable record of one search: the query, its result list, the backend name and the elapsed
 * milliseconds. Equality compares all four fields, and hashing mixes all four, so equal records
 * hash alike. toString labels the record Outcome.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class SearchResult {
    public final String query;
    public final List results;
    public final String backend;
    public final long elapsedMs;

    public SearchResult(String query, List results, String backend, long elapsedMs) {
        // A null query fails here with NullPointerException. results and backend must be non-null
        // as well, because equals and hashCode call methods on them.
        query.getClass();
        this.query = query;
        this.results = results;
        this.backend = backend;
        this.elapsedMs = elapsedMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SearchResult) {
                SearchResult searchResult = (SearchResult) other;
                if (Intrinsics.areEqual(this.query, searchResult.query) && this.results.equals(searchResult.results) && this.backend.equals(searchResult.backend)) {
                    if (this.elapsedMs == searchResult.elapsedMs) {
                        return true;
                    }
                    return false;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The 31-multiplier chain folds in query, then results, then backend; the elapsed time's
        // hash is added last.
        return Long.hashCode(this.elapsedMs) + Strings.hashWith((this.results.hashCode() + this.query.hashCode() * 31) * 31, 31, this.backend);
    }

    @Override
    public final String toString() {
        return "Outcome(query=" + this.query + ", results=" + this.results + ", backend=" + this.backend + ", ms=" + this.elapsedMs + ")";
    }
}
