/*
 * Turns HTTP responses and caught throwables into exceptions, log lines and user dialogs.
 * checkResponseCode converts a status and body into a thrown RalrovikException subtype. print logs
 * a throwable, and handle logs it and shows a dialog; both take their text from makeErrorText.
 * makeShortErrorText is a shorter counterpart that never returns null. Both text builders test in
 * a fixed order, so a throwable that fits several branches gets the first.
 */
package ru.ralrovik.mlk.utils;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;

import eu.branebex.labs.android.robotools.content.OfflineException;
import eu.branebex.labs.android.robotools.utils.Logger;

import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import org.json.JSONException;
import org.json.JSONObject;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.requests.exception.ClientException;
import ru.ralrovik.mlk.requests.exception.RalrovikException;
import ru.ralrovik.mlk.utils.app.AppUtils;
import ru.ralrovik.mlk.utils.dialog.DialogFactory;
import ru.ralrovik.mlk.widget.OnConfirmListener;

public class ErrorHandler {

    /**
     * Compared with responseCode / 100, so 4 covers 400–499 and 5 covers 500–599.
     */
    private static final int CLIENT_ERROR = 4;
    private static final int SERVER_ERROR = 5;

    /**
     * Matched with Class.isInstance, so subclasses of these types count too.
     */
    private static final Class[] IO_TIMEOUT_EXCEPTIONS = {SocketTimeoutException.class, InterruptedIOException.class};
    private static final Class[] TRY_AGAIN_EXCEPTIONS = {SSLException.class, UnknownHostException.class};

    /**
     * responseBody must not be null; it is decoded with the platform default charset. Only 200 and
     * 201 can return normally, and every other status throws.
     */
    public static void checkResponseCode(int responseCode, byte[] responseBody) throws RalrovikException {
        String responseBodyString = new String(responseBody);
        if (responseCode != 200 && responseCode != 201) {
            // Integer division: 404 gives 4 and 503 gives 5, while 302 gives 3 and lands on the
            // "Unknown error" branch.
            int errorClass = responseCode / 100;
            try {
                if (CLIENT_ERROR == errorClass) {
                    // Tested before the body is parsed, so a 426 with a non-JSON body still
                    // becomes UpgradeRequiredException.
                    if(responseCode == UpgradeRequiredException.CODE_UPGRADE_REQUIRED) {
                        throw new UpgradeRequiredException();
                    } else {
                        throw new ClientException(responseCode, new JSONObject(responseBodyString));
                    }
                } else if (SERVER_ERROR == errorClass) {
                    throw new ServerBrokenException(responseCode, responseBodyString);
                } else {
                    throw new RalrovikException(responseCode, "Unknown error");
                }
            } catch (JSONException e) {
                throw new ServerBrokenException(responseCode, responseBodyString);
            }
        } else { // для кода 200 тоже нужно смотреть ошибка ли это, информации о которой пришла в ответе json c code и message
            try {
                // A success status can still carry an error: a JSON object with both "code" and
                // "message" throws RalrovikException with code -1. A body that isn't a JSON
                // object, or that lacks either key, passes silently.
                JSONObject jo = new JSONObject(responseBodyString);
                if (jo.has("code") && jo.has("message")) {
                    throw new RalrovikException(-1, jo);
                }
            } catch (JSONException ignored) {
                //ignored
            }
        }
    }

    /**
     * Отобразить текст ошибки в лог
     */
    public static void print(Activity activity, String logTag, Throwable t) {
        // With no activity there is no Context for the localized text, so only a fixed message is
        // logged and t itself is not.
        if (activity == null) {
            Logger.print(logTag, "ErrorHandler.print() Activity is null");
        } else {
            String errorText = makeErrorText(activity, t);
            if (errorText == null) {
                errorText = Logger.toString(t, false);
            }

            Logger.print(logTag, errorText);
        }
    }

    /**
     * Обработать ошибку и показать пользователю
     */
    public static void handle(Activity activity, String logTag, Throwable t) {
        if (activity == null) {
            Logger.print(logTag, "ErrorHandler.print() Activity is null");
        } else {
            String errorText = makeErrorText(activity, t);
            Logger.print(logTag, (errorText != null) ? errorText : Logger.toString(t, false));
            // Upgrade errors get an action dialog whose update button runs UPDATE_ACTION. Other
            // errors get a confirm dialog only when makeErrorText recognizes them, so unrecognized
            // throwables are logged but never shown.
            if (t instanceof UpgradeRequiredException) {
                DialogFactory.showDialog(activity, DialogFactory.createActionDialog(activity, R.string.fail, R.string.error_upgrade_required, R.string.update, UpgradeRequiredException.UPDATE_ACTION));
            } else {
                if (errorText != null) {
                    DialogFactory.showDialog(activity, DialogFactory.createConfirmDialog(activity, R.string.fail, errorText, false, null));
                }
            }
        }
    }

    /**
     * Получить текст ошибки, или null, если он неизвестен
     */
    @Nullable
    public static String makeErrorText(Context ctx, Throwable t) {
        // UpgradeRequiredException is tested before the RalrovikException branch, and
        // ServerBrokenException inside that branch, so each gets its own text. A JSONException
        // whose message starts with end of input at character 0, meaning nothing was parsed, asks
        // for an app restart; other JSON errors read as a broken server. Any other
        // RalrovikException shows its toString(), and unmatched types give null.
        return t instanceof OfflineException ? ctx.getString(R.string.alert_no_inet_message)
                : t instanceof UpgradeRequiredException ? ctx.getString(R.string.error_upgrade_required)
                : t instanceof org.json.JSONException ?
                t.getMessage() != null && t.getMessage().startsWith("End of input at character 0") ? ctx.getString(R.string.error_need_restart_app)
                        : ctx.getString(R.string.error_server_broken)
                : t instanceof ru.ralrovik.mlk.requests.exception.RalrovikException ? t instanceof ServerBrokenException ? ctx.getString(R.string.error_server_broken) : t.toString()
                : isIOTimeoutException(t) ? ctx.getString(R.string.error_request_timeout)
                : isTryAgainException(t) ? ctx.getString(R.string.error_network)
                : null;
    }

    /**
     * Uses the same order as makeErrorText with short strings, except that other
     * RalrovikExceptions use shortText() and unmatched types fall back to error_empty_data instead
     * of null.
     */
    public static String makeShortErrorText(Context ctx, Throwable t) {
        return t instanceof OfflineException ? ctx.getString(R.string.alert_no_inet_message)
                : t instanceof UpgradeRequiredException ? ctx.getString(R.string.error_upgrade_required_short)
                : t instanceof JSONException ?
                t.getMessage() != null && t.getMessage().startsWith("End of input at character 0") ? ctx.getString(R.string.error_need_restart_app_short)
                        : ctx.getString(R.string.error_server_broken_short)
                : t instanceof RalrovikException ? t instanceof ServerBrokenException ? ctx.getString(R.string.error_server_broken_short) : ((RalrovikException) t).shortText()
                : isIOTimeoutException(t) ? ctx.getString(R.string.error_request_timeout_short)
                : isTryAgainException(t) ? ctx.getString(R.string.error_network_short)
                : ctx.getString(R.string.error_empty_data);
    }

    /**
     * A null t matches nothing, since Class.isInstance(null) is false.
     */
    public static boolean isIOTimeoutException(Throwable t) {
        boolean found = false;
        for (Class exType : IO_TIMEOUT_EXCEPTIONS) {
            if (exType.isInstance(t)) {
                found = true;
                break;
            }
        }
        return found;
    }

    public static boolean isTryAgainException(Throwable t) {
        boolean found = false;
        for (Class exType : TRY_AGAIN_EXCEPTIONS) {
            if (exType.isInstance(t)) {
                found = true;
                break;
            }
        }
        return found;
    }

    /**
     * Thrown by checkResponseCode for status 426; handle recognizes it and offers an update
     * instead of a plain message.
     */
    public static class UpgradeRequiredException extends ClientException {

        static final int CODE_UPGRADE_REQUIRED = 426;

        /**
         * Confirm action of the upgrade dialog: it passes this app's package name to
         * AppUtils.startMarketWithApp.
         */
        static final OnConfirmListener UPDATE_ACTION = new OnConfirmListener() {
            @Override
            public void onConfirm(Context ctx) {
                AppUtils.startMarketWithApp(ctx, "ru.ralrovik.mlk");
            }
        };

        public UpgradeRequiredException() {
            super(CODE_UPGRADE_REQUIRED, "Upgrade Required");
        }
    }

    /**
     * Carries the status code and the raw response body; both text builders map it to the generic
     * server-broken text rather than its message.
     */
    public static class ServerBrokenException extends RalrovikException {
        public ServerBrokenException(int responseCode, String responseBodyString) {
            super(responseCode, responseBodyString);
        }
    }
}
