/*
 * Copies one stream into another in 8 KB chunks and can close both at the end. If the first close
 * of the output fails, that error reaches the caller. A failure when closing in the finally block
 * is only logged, so it cannot hide an exception thrown by the copy itself.
 */
package ru.zenbeno.uikit_2_0.common.utils.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import ru.zenbeno.uikit_2_0.common.utils.KitUtilLog;

public class KitUtilIoStream {
    private static final String TAG = KitUtilIoStream.class.getSimpleName();

    /**
     * Copies until the input ends. Both streams are closed only when isClose is true, even on
     * failure.
     */
    public static void copy(InputStream in, OutputStream out, boolean isClose) throws IOException {
        try {
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            // The output is closed inside the try so that a failing close, which may flush
            // buffered bytes, is thrown to the caller. Closing it again in finally has no effect,
            // as Closeable promises for a stream that is already closed.
            if (isClose) {
                out.close();
            }
        } finally {
            if (isClose) {
                close(in);
                close(out);
            }
        }
    }

    /**
     * Accepts null and logs instead of throwing.
     */
    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                KitUtilLog.e(TAG, e);
            }
        }
    }
}
