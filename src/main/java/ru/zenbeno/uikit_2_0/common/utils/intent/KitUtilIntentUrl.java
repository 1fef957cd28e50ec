package ru.zenbeno.uikit_2_0.common.utils.intent;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilLog;
import ru.zenbeno.uikit_2_0.common.utils.url.KitUtilLinks;

public class KitUtilIntentUrl {

    private static final String EMPTY = "";

    private static final String MAIL_SCHEME = "mailto:";
    private static final String TEL_SCHEME = "tel:";

    private static final String URL_SCHEME_HTTP = "http://";
    private static final String URL_SCHEME_HTTPS = "https://";
    private static final String URL_SCHEME_INTENT = "intent://";
    private static final String URL_SCHEME_SEPARATOR_FULL = "://";
    private static final String URL_SCHEME_SEPARATOR = "//";

    private static final String PDF_EXT = ".pdf";
    private static final String PDF_EXT_WITH_ARGUMENTS = PDF_EXT + "?";
    private static final String PDF_TYPE = "application/pdf";
    private static final String TAG = KitUtilIntentUrl.class.getSimpleName();
    private static final String URL_PLAY_WEB = "http://play.google.com/store/apps/details?id=";
    private static final String URL_PLAY_PART = "play.google.com/store/apps/details?";
    private static final String URL_PLAY_PARAM_ID = "id";
    private static final String URL_PLAY_LOCAL = "market://details?id=";

    /**
     * Reads the id query parameter of a Play details link; yields null when the parameter is
     * absent or parsing throws.
     */
    private static String getPlayPackageName(String urlStr) {
        try {
            Uri uri = Uri.parse(urlStr);

            return uri.getQueryParameter(URL_PLAY_PARAM_ID);
        } catch (Exception e) {
            KitUtilLog.e(TAG, "Failed to get app play market id", e);

            return null;
        }
    }

    /**
     * Returns a PDF-typed intent for PDF URLs, otherwise a generic view intent, or null when the
     * normalized URL gives no Uri.
     */
    public static Intent intent(String urlStr) {
        String normalizedUrl = normalizeUrl(urlStr);

        Intent intent = intentFile(normalizedUrl, false);
        if (null == intent) {
            Uri uri = KitUtilLinks.getUri(normalizedUrl);
            if (null != uri) {
                intent = new Intent(Intent.ACTION_VIEW, uri);
            }
        }

        return intent;
    }

    /**
     * force skips the extension check, so any URL is opened with the PDF MIME type; empty input or
     * an unparsable URL gives null.
     */
    private static Intent intentFile(String url, boolean force) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        if (force || isPdfUrl(url)) {
            Uri uri = KitUtilLinks.getUri(url);
            if (null != uri) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(uri, PDF_TYPE);

                return intent;
            }
        }

        return null;
    }

    public static boolean isExternalDeepLink(String urlStr) {
        String urlStrL = urlStr.toLowerCase();

        return !isLink(urlStr) && urlStrL.contains(URL_SCHEME_SEPARATOR);
    }

    public static boolean isLink(String urlStr) {
        String urlStrL = urlStr.toLowerCase();

        return urlStrL.startsWith(URL_SCHEME_HTTP) || urlStrL.startsWith(URL_SCHEME_HTTPS);
    }

    /**
     * Case-sensitive: "a.pdf" and "a.pdf?x=1" match, "a.PDF" does not.
     */
    public static boolean isPdfUrl(String urlStr) {
        return urlStr.endsWith(PDF_EXT) || urlStr.contains(PDF_EXT_WITH_ARGUMENTS);
    }

    public static boolean isPlayMarketLink(String urlStr) {
        return urlStr.contains(URL_PLAY_PART) && !urlStr.startsWith(URL_SCHEME_INTENT);
    }

    public static void market(Context context) {
        market(context, null);
    }

    private static void market(Context context, String packId) {
        if (null == packId) {
            packId = context.getPackageName();
        }

        String urlPlayLocalWithId = (URL_PLAY_LOCAL + packId);
        String urlPlayWebWithId = (URL_PLAY_WEB + packId);

        Uri uri = KitUtilLinks.getUri(urlPlayLocalWithId);
        if (null != uri) {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);

            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

            try {
                context.startActivity(intent);
                return;
            } catch (Exception e) {
                KitUtilLog.e(TAG, "No applications supporting url: " + urlPlayLocalWithId, e);
            }
        }

        openUrlExternal(context, urlPlayWebWithId);
    }

    public static String normalizeIntentUrl(String src) {
        if (src.startsWith(URL_SCHEME_INTENT)) {
            return src.replaceFirst(URL_SCHEME_INTENT, URL_SCHEME_HTTPS);
        }

        return src;
    }

    public static String normalizeUrl(String urlStr) {
        return normalizeUrl(urlStr, false);
    }

    public static String normalizeUrl(String urlStr, boolean preferHttps) {
        if (!TextUtils.isEmpty(urlStr)
            && !urlStr.contains(URL_SCHEME_SEPARATOR_FULL)
            && !urlStr.contains(TEL_SCHEME)
            && !urlStr.contains(MAIL_SCHEME)) {

            String scheme = (preferHttps ? "https:" : "http:");
            String urlPrefix = (preferHttps ? URL_SCHEME_HTTPS : URL_SCHEME_HTTP);

            if (urlStr.startsWith(URL_SCHEME_SEPARATOR)) {
                urlStr = (scheme + urlStr);
            } else {
                urlStr = (urlPrefix + urlStr);
            }
        }

        return urlStr;
    }

    public static boolean openFile(Context context, String urlStr) {
        return openFile(context, urlStr, false);
    }

    /**
     * isAssumedFile forces the PDF intent even without a .pdf extension. Returns false when no
     * file intent is built; it also returns false when no app handles the intent, and in that case
     * a toast is shown as well.
     */
    public static boolean openFile(Context context, String urlStr, boolean isAssumedFile) {
        String normalizedUrl = normalizeUrl(urlStr);

        return openUrlIntent(context, intentFile(normalizedUrl, isAssumedFile), normalizedUrl);
    }

    public static void openUrl(Context context, String url) {
        // External viewing is the fallback only when no predefined handling took the URL.
        if (!openUrlAsPredefinedScheme(context, url)) {
            openUrlExternal(context, url);
        }
    }

    /**
     * mailto and tel are matched by prefix before the Play check, and opening as a file comes
     * last. replace removes every occurrence of the scheme text, not only the prefix. The mail,
     * tel and market branches return true whether or not their launch succeeds.
     */
    public static boolean openUrlAsPredefinedScheme(Context context, String urlStr) {
        if (urlStr.startsWith(MAIL_SCHEME)) {
            String mailTo = urlStr.replace(MAIL_SCHEME, EMPTY);
            KitUtilIntentMail.sendMail(context, mailTo, EMPTY);

            return true;
        } else if (urlStr.startsWith(TEL_SCHEME)) {
            String phone = urlStr.replace(TEL_SCHEME, EMPTY);
            KitUtilIntentCall.call(context, phone);

            return true;
        } else if (isPlayMarketLink(urlStr)) {
            String packId = getPlayPackageName(urlStr);

            market(context, packId);

            return true;
        } else {
            // Any other URL ends here; openFile returns false without a toast for non-PDF URLs, so
            // the caller decides the fallback.
            if (openFile(context, urlStr)) {
                return true;
            }
        }

        return false;
    }

    /**
     * The string is normalized before parsing, but the raw string is what gets logged.
     */
    public static boolean openUrlExternal(Context context, String urlStr) {
        Uri uri = KitUtilLinks.getUri(normalizeUrl(urlStr));

        if (null != uri) {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (openUrlIntent(context, intent, urlStr)) {
                return true;
            }
        }

        return false;
    }

    /**
     * A null context or intent gives false without a toast. A launch exception is logged and
     * reported to the user with a long toast using uikit_error_no_app.
     */
    private static boolean openUrlIntent(Context context, Intent intent, String urlForLog) {
        if (null != context && null != intent) {
            boolean success = false;
            try {
                context.startActivity(intent);

                success = true;
            } catch (Exception e) {
                KitUtilLog.e(TAG, "No applications supporting url: " + urlForLog, e);
            }

            if (!success) {
                Toast.makeText(context,
                               context.getString(R.string.uikit_error_no_app),
                               Toast.LENGTH_LONG
                ).show();
            }

            return success;
        }

        return false;
    }

    /**
     * The PDF check runs on the raw string, before normalization.
     */
    public static boolean tryOpenPdf(Context context, String urlStr) {
        if (isPdfUrl(urlStr)) {
            return openFile(context, urlStr);
        }

        return false;
    }

}
