package eu.branebex.labs.android.robotools.content;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;

/**
 * Thrown when a request is made with no network connection.
 */
public class OfflineException extends IOException {

    public OfflineException(String message) {
        super(message);
    }

    /**
     * Without a context nothing can be checked, and the device counts as online.
     */
    @SuppressWarnings("deprecation")
    public static boolean isOnline(Context ctx) {
        if (ctx == null) {
            return true;
        }
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return true;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
