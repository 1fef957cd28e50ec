/*
 * Serializes a map into an application/x-www-form-urlencoded request body and reports its content
 * type and byte length. writeBody and getContentLength both go through getResult, which builds the
 * bytes once and caches them, so the reported length matches the bytes written.
 */
package eu.branebex.labs.android.robotools.net;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.Map;

public class UrlEncodedBodyWriter implements BodyWriter
{
    static final String ContentType = "application/x-www-form-urlencoded".intern();
    /**
     * Cached body bytes; once set, every later call returns them whatever map is passed.
     */
    byte[] mResult;

    @Override
    public String getContentType() {
        return ContentType;
    }

    @Override
    public void writeBody(Map<?, ?> data, OutputStream to) throws IOException
    {
        to.write(getResult(data));
    }

    @Override
    public int getContentLength(Map<?, ?> data) {
        return getResult(data).length;
    }

    private byte[] getResult(Map<?, ?> data) {
        if (mResult == null)
        {
            StringBuilder sb = new StringBuilder();
            boolean firstTime = true;
            for (Map.Entry<?, ?> entry : data.entrySet())
            {
                if (firstTime)
                {
                    firstTime = false;
                } else
                {
                    sb.append('&');
                }

                // A map {a=1, b="x y"} gives a=1&b=x+y in the map's iteration order; a null value
                // leaves just key=.
                sb.append(URLEncoder.encode(String.valueOf(entry.getKey())));
                sb.append('=');
                Object value = entry.getValue();
                if (value != null)
                {
                    sb.append(URLEncoder.encode(String.valueOf(value)));
                }
            }

            mResult = sb.toString().getBytes();
        }

        return mResult;
    }
}
