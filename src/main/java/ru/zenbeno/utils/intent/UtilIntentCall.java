package ru.zenbeno.utils.intent;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import ru.zenbeno.utils.R;
import ru.zenbeno.utils.logs.Log;

public class UtilIntentCall {
    private static final String TAG = UtilIntentCall.class.getSimpleName();

    /**
     * Opens the dialer with the number filled in; no call permission is needed. '#' is escaped,
     * since it would start the URI fragment.
     */
    public static void call(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.replace("#", Uri.encode("#"))));
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, R.string.error_operation_unavailable, Toast.LENGTH_SHORT).show();
            Log.e(TAG, e);
        }
    }
}
