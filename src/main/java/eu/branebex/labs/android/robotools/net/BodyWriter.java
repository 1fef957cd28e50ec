package eu.branebex.labs.android.robotools.net;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

/**
 * Writes a request body from a map of values.
 */
public interface BodyWriter {
    String getContentType();

    void writeBody(Map<?, ?> data, OutputStream to) throws IOException;

    int getContentLength(Map<?, ?> data);
}
