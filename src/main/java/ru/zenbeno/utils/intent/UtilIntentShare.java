/*
 * Shares a file of this app as plain text through the system chooser. The file is exposed through
 * a FileProvider content URI.
 */
package ru.zenbeno.utils.intent;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;

import java.io.File;

import ru.zenbeno.utils.logs.Log;

public class UtilIntentShare {
    private static final String TAG = UtilIntentShare.class.getSimpleName();

    private static final String MIME_TYPE_TEXT = "text/plain";

    /**
     * @param authority the FileProvider's authority that serves this file
     * @return false when no chooser could be started
     */
    public static boolean shareTextFile(Activity activity, String authority, File file) {
        // getUriForFile throws when the file lies outside the paths set up for the authority's
        // provider. It runs before the try, so that error reaches the caller instead of giving
        // false.
        Uri fileUri = FileProvider.getUriForFile(activity, authority, file);
        // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the content URI for this
        // share.
        Intent intent = ShareCompat.IntentBuilder
                .from(activity)
                .setType(MIME_TYPE_TEXT)
                .setStream(fileUri)
                .createChooserIntent()
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
            return true;
        } catch (Exception e) {
            // Any failure to start the chooser is logged and reported as false.
            Log.e(TAG, e);
            return false;
        }
    }
}
