/*
 * Starts a mail app with the recipient, subject and an optional body. An int code reports whether
 * an app took the request.
 */
package ru.zenbeno.utils.intent;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import ru.zenbeno.utils.logs.Log;

public class UtilIntentMail {
    private static final String TAG = UtilIntentMail.class.getSimpleName();

    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_CLIENT_NOT_FOUND = 1;

    public static int sendMail(Context context, String email, String subject) {
        // Sends no body: the text is passed as null, so no EXTRA_TEXT is added.
        return sendMail(context, email, subject, null);
    }

    /**
     * Opens a mail app with the letter filled in.
     *
     * @return RESULT_CLIENT_NOT_FOUND when no app takes mailto links
     */
    public static int sendMail(Context context, String email, String subject, String text) {
        // ACTION_SENDTO with a bare mailto: URI limits the choice to mail apps. The address
        // travels in EXTRA_EMAIL, not in the URI.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[] {email});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        if (text != null) {
            intent.putExtra(Intent.EXTRA_TEXT, text);
        }
        try {
            context.startActivity(intent);
            return RESULT_SUCCESS;
        } catch (Exception e) {
            // Any failure to start is reported as no client found, not only a missing app.
            Log.e(TAG, e);
            return RESULT_CLIENT_NOT_FOUND;
        }
    }
}
