/*
 * Turns a Throwable into trace text for monitoring. It returns null for a null throwable and for
 * network-reachability errors, which are not reported.
 */
package ru.ralrovik.mlk.storage.monitoring.common;

import java.net.SocketException;
import java.net.UnknownHostException;

import ru.zenbeno.utils.logs.ThrowableHelper;

public class MonitoringThrowableHelper {

    /**
     * This limit is passed to ThrowableHelper.getTrace to bound the trace that is produced.
     */
    public static final int TRACE_LENGTH = 1024;

    public static String getTraceForMonitoring(Throwable tr, boolean showHeader) {
        if (tr == null) {
            return null;
        }
        // UnknownHostException and SocketException, including any subclass of them, produce no
        // trace at all, not even a header.
        if (shouldSkipTrace(tr)) {
            return null;
        }
        String trace = ThrowableHelper.getTrace(tr, TRACE_LENGTH);
        // With showHeader set, an IOException whose message is "boom" yields "IOException boom", a
        // newline, then the trace. A null message prints as "null".
        return showHeader ? tr.getClass().getSimpleName() + " " + tr.getMessage() + "\n" + trace : trace;
    }

    private static boolean shouldSkipTrace(Throwable tr) {
        return tr instanceof UnknownHostException ||
               tr instanceof SocketException;
    }
}
