package eu.branebex.labs.android.robotools.content;

import java.util.Collection;

/**
 * A cache of HTTP responses by URL.
 */
public interface IHttpCache {
    Collection<String> getURLs();

    boolean put(String url, ResponseContainer response);

    ResponseContainer get(String url);

    boolean clear();

    boolean remove(String url);
}
