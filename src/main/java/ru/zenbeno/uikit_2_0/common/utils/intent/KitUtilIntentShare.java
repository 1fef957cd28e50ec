/*
 * Builds and launches share intents for files and for text. Files are turned into a content URI
 * through FileProvider and sent through a chooser, with read permission granted on that URI. Text
 * goes out as an ACTION_SEND chooser. The image and text file helpers only fix the MIME type and
 * delegate to shareFile, which reports a failed launch as false; the text helpers return nothing,
 * so launch exceptions reach the caller.
 */
package ru.zenbeno.uikit_2_0.common.utils.intent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;

import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;

import java.io.File;

import ru.zenbeno.uikit_2_0.common.utils.KitUtilLog;

public class KitUtilIntentShare {

    /**
     * Chooser title used when shareText receives a null title.
     */
    private static final String DEFAULT_TITLE = "Поделиться";
    private static final String TAG = KitUtilIntentShare.class.getSimpleName();
    private static final String MIME_TYPE_IMAGE = "image/*";
    private static final String MIME_TYPE_TEXT = "text/*";

    /**
     * @param authority see docs to FileProvider.getUriForFile
     */
    public static boolean shareImageFile(Activity activity, String authority, File file) {
        return shareFile(activity, authority, file, MIME_TYPE_IMAGE);
    }

    /**
     * @param authority see docs to FileProvider.getUriForFile
     */
    public static boolean shareTextFile(Activity activity, String authority, File file) {
        return shareFile(activity, authority, file, MIME_TYPE_TEXT);
    }

    /**
     * @param authority see docs to FileProvider.getUriForFile
     */
    public static boolean shareFile(Activity activity, String authority, File file, String mimeType) {
        // getUriForFile throws IllegalArgumentException when the file is outside the paths
        // configured for the authority; this call is outside the try below, so that exception
        // reaches the caller.
        Uri fileUri = FileProvider.getUriForFile(activity, authority, file);

        // The read-URI flag is put on the chooser intent so that the app picked by the user can
        // open the content URI.
        Intent intentShareFile = ShareCompat.IntentBuilder
                .from(activity)
                .setType(mimeType)
                .setStream(fileUri)
                .createChooserIntent()
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // Any launch failure, such as no activity able to handle the chooser, is logged and turned
        // into false.
        try {
            activity.startActivity(intentShareFile);

            return true;
        } catch (Exception e) {
            KitUtilLog.e(TAG, e);

            return false;
        }
    }

    public static void shareText(Context context, String text) {
        shareText(context, null, null, text);
    }

    public static void shareText(Context context, String title, String subject, String text) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

        if (null != subject) {
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }

        if (null != text) {
            // The text is parsed as HTML and flattened, so "<b>Hi</b> &amp; bye" is sent as "Hi &
            // bye".
            sendIntent.putExtra(Intent.EXTRA_TEXT, String.valueOf(Html.fromHtml(text)));
        }

        if (null == title) {
            title = DEFAULT_TITLE;
        }

        // There is no try here, unlike shareFile, so a failure to start the chooser propagates.
        context.startActivity(Intent.createChooser(sendIntent, title));
    }

}
