/*
 * Opens a URL string in a suitable app. Mail and telephone links go to the mail and call helpers,
 * Play Store links go to the market app with a web fallback, PDF URLs get a view intent with an
 * explicit PDF type, and anything else gets a plain ACTION_VIEW intent. URLs without a scheme are
 * given an http or https prefix first. openUrlIntent starts the activity, logs a failure and shows
 * a toast, and returns whether the launch succeeded.
 */
package ru.zenbeno.uikit.utils.intent;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import ru.zenbeno.uikit.R;
import ru.zenbeno.uikit.utils.log.UtilLog;
import ru.zenbeno.uikit.utils.url.UtilLinks;

public class UtilIntentUrl {
    private static final String TAG = "UtilIntentUrl";

    private static final String URL_SCHEME_HTTP = "http://";
    private static final String URL_SCHEME_HTTPS = "https://";
    private static final String URL_SCHEME_SEPARATOR = "//";
    private static final String URL_SCHEME_INTENT = "intent://";
    private static final String MAIL_SCHEME = "mailto:";
    private static final String TEL_SCHEME = "tel:";
    private static final String URL_SCHEME_SEPARATOR_FULL = "://";

    private static final String PDF_EXT = ".pdf";
    private static final String PDF_EXT_WITH_ARGUMENTS = ".pdf?";
    private static final String PDF_TYPE = "application/pdf";

    private static final String URL_PLAY_PART = "play.google.com/store/apps/details?";
    private static final String URL_PLAY_PARAM_ID = "id";
    /**
     * Both forms are completed by appending a package name, giving the market app address and the
     * web store address.
     */
    private static final String URL_PLAY_LOCAL = "market://details?" + URL_PLAY_PARAM_ID + "=";
    private static final String URL_PLAY_WEB = "http://" + URL_PLAY_PART + URL_PLAY_PARAM_ID + "=";

    /**
     * Used as the replacement when a scheme prefix is stripped.
     */
    private static final String EMPTY = "";

    /**
     * If openUrlAsPredefinedScheme returns false, which covers non-PDF URLs and a PDF whose viewer
     * failed to start, a generic view intent is tried. A failed PDF can therefore show a toast and
     * then trigger a second launch attempt.
     */
    public static void openUrl(Context context, String url) {
        if (!openUrlAsPredefinedScheme(context, url)) {
            openUrlExternal(context, url);
        }
    }

    public static boolean openUrlAsPredefinedScheme(Context context, String url) {
        if (url.startsWith(MAIL_SCHEME)) {
            UtilIntentMail.sendMail(context, url.replace(MAIL_SCHEME, EMPTY), EMPTY);
            return true;
        } else if (url.startsWith(TEL_SCHEME)) {
            UtilIntentCall.call(context, url.replace(TEL_SCHEME, EMPTY));
            return true;
        } else if (isPlayMarketLink(url)) {
            market(context, getPlayPackageName(url));
            return true;
        } else {
            // A URL that matches no other case returns false here with no toast unless it looks
            // like a PDF, because openUrlIntent ignores a null intent.
            return openFile(context, url);
        }
    }

    public static boolean openUrlExternal(Context context, String url) {
        // If UtilLinks.getUri returns null, no activity starts, no toast is shown and the method
        // returns false.
        Uri uri = UtilLinks.getUri(normalizeUrl(url));
        if (uri != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            return openUrlIntent(context, intent, url);
        }
        return false;
    }

    /**
     * Builds the PDF or generic view intent that the open methods would launch, without starting
     * it; returns null when neither can be built.
     */
    public static Intent intent(String url) {
        String normalizedUrl = normalizeUrl(url);

        Intent intent = intentFile(normalizedUrl, false);
        if (intent == null) {
            Uri uri = UtilLinks.getUri(normalizedUrl);
            if (uri != null) {
                intent = new Intent(Intent.ACTION_VIEW, uri);
            }
        }
        return intent;
    }

    public static boolean openFile(Context context, String url) {
        return openFile(context, url, false);
    }

    public static boolean openFile(Context context, String url, boolean isPdf) {
        String normalizedUrl = normalizeUrl(url);
        Intent intent = intentFile(normalizedUrl, isPdf);

        return openUrlIntent(context, intent, normalizedUrl);
    }

    private static Intent intentFile(String url, boolean isPdf) {
        Intent intent = null;
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        // Detection is case-sensitive: "x.com/a.pdf?t=1" matches through ".pdf?", while ".PDF"
        // matches only when isPdf is set.
        if (isPdf || url.endsWith(PDF_EXT) || url.contains(PDF_EXT_WITH_ARGUMENTS)) {
            Uri uri = UtilLinks.getUri(url);
            if (uri != null) {
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(uri, PDF_TYPE);
            }
        }
        return intent;
    }

    /**
     * Открыть главную страницу приложения в маркете
     */
    public static void market(Context context) {
        market(context, null);
    }

    private static void market(Context context, String packageName) {
        // A null package name, which includes a Play link without an id parameter, falls back to
        // this app's own package.
        if (packageName == null) {
            packageName = context.getPackageName();
        }

        String urlNative = URL_PLAY_LOCAL + packageName;
        String urlWeb = URL_PLAY_WEB + packageName;

        Uri uri = UtilLinks.getUri(urlNative);
        if (uri != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // FLAG_ACTIVITY_NEW_TASK lets the launch succeed from a non-Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET |
                    Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                    Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
                return;
            } catch (Exception e) {
                UtilLog.e(TAG, "No applications supporting url: " + urlNative, e);
            }
        }
        // Reached when the market intent cannot be built or fails to start; the web store URL is
        // then opened as an ordinary link.
        openUrlExternal(context, urlWeb);
    }

    public static String normalizeUrl(String url) {
        return normalizeUrl(url, false);
    }

    public static String normalizeUrl(String url, boolean useHttps) {
        if (!TextUtils.isEmpty(url) && !url.contains(URL_SCHEME_SEPARATOR_FULL) && !url.contains(TEL_SCHEME) && !url.contains
                (MAIL_SCHEME)) {
            String urlSchemeHttp = useHttps ? URL_SCHEME_HTTPS : URL_SCHEME_HTTP;
            if (url.startsWith(URL_SCHEME_SEPARATOR)) {
                url = (useHttps ? "https:" : "http:") + url;
            } else {
                url = urlSchemeHttp + url;
            }
        }

        return url;
    }

    public static String normalizeIntentUrl(String url) {
        return url.startsWith(URL_SCHEME_INTENT) ? url.replaceFirst(URL_SCHEME_INTENT,
                URL_SCHEME_HTTPS) : url;
    }

    public static boolean isLink(String url) {
        String lowerCase = url.toLowerCase();
        return lowerCase.startsWith(URL_SCHEME_HTTP) || lowerCase.startsWith(URL_SCHEME_HTTPS);
    }

    public static boolean isExternalDeepLink(String url) {
        String lowerCase = url.toLowerCase();
        return !isLink(url) && lowerCase.contains(URL_SCHEME_SEPARATOR);
    }

    public static boolean isPlayMarketLink(String url) {
        return url.contains(URL_PLAY_PART) && !url.startsWith(URL_SCHEME_INTENT);
    }

    /**
     * For ".../details?id=a.b" this returns "a.b"; a missing parameter or a parse error gives
     * null.
     */
    private static String getPlayPackageName(String url) {
        String packageName = null;
        try {
            Uri uri = Uri.parse(url);
            packageName = uri.getQueryParameter(URL_PLAY_PARAM_ID);
        } catch (Exception e) {
            UtilLog.e(TAG, "Failed to get app play market id");
        }
        return packageName;
    }

    private static boolean openUrlIntent(Context context, Intent intent, String url) {
        boolean ok = false;

        // A null context or intent returns false with no toast.
        if (context != null && intent != null) {
            try {
                context.startActivity(intent);

                ok = true;
            } catch (Exception e) {
                UtilLog.e(TAG, "No applications supporting url: " + url, e);
            }

            if (!ok) {
                Toast.makeText(context, context.getString(R.string.error_no_app), Toast.LENGTH_LONG).show();
            }
        }
        return ok;
    }
}
