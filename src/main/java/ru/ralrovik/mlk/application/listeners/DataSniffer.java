/*
 * Checks each result handed to the data layer's sniffer hook, which init installs: the result
 * first updates the stored session id, then feeds the optional offline listener, then goes through
 * error handling that maps error codes or response statuses to UI actions sent on the main thread.
 * One lazily created instance, injected with an AuthErrorHandler, keeps the disposer and offline
 * listener that the static setters assign.
 */
package ru.ralrovik.mlk.application.listeners;

import android.content.Context;

import javax.inject.Inject;

import ru.quararo.auth.logic.handlers.AuthErrorHandler;
import ru.quararo.auth.logic.handlers.ErrorHandlerResult;
import ru.quararo.components.logic.entities.EntityString;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.async.threading.MainThread;
import ru.zenbeno.data.core.DataError;
import ru.zenbeno.data.core.DataResponse;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.application.App;
import ru.ralrovik.mlk.di.app.listeners.DataSnifferComponent;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.ralrovik.mlk.storage.sp.adapters.SpSession;
import ru.ralrovik.mlk.ui.navigation.Widgets;
import ru.ralrovik.mlk.ui.navigation.intents.IntentSender;

public class DataSniffer {

    private static final String TAG = DataSniffer.class.getSimpleName();

    private static DataSniffer instance;

    @Inject
    protected AuthErrorHandler authErrorHandler;

    /**
     * Handed to the auth handler on each status check; null until setDisposer runs.
     */
    private TasksDisposer disposer;
    private ITaskResult<Boolean> offlineListener;

    private static void action(String action, String errorCode, String errorMessage) {
        Log.i(TAG, "Action: " + action);
        post(() -> IntentSender.sendIntentAction(App.getContext(), action, errorCode, errorMessage));
    }

    /**
     * Returns whether the result is consumed. The auth handler gets the error code first, and the
     * local codes apply only when it returns null. If that yields no action, the response status
     * goes to the auth handler, with 426 and 429 as local fallbacks. Any action found is offered
     * to the logout handler before being broadcast.
     */
    private boolean error(DataResult<?> res) {
        String trackerType = res.type;

        // Widget requests are not handled here
        if (trackerType.equals("widget_balance") || trackerType.equals("widget_summary") || trackerType.equals("widget_packages")) {
            return true;
        }

        DataError<?> error = res.error;
        String trackerCode = error == null ? null : error.getCode();
        String trackerMessage = error == null ? null : error.getMessage();
        // Stays true unless a226, a216 or status 429 apply; unknown codes keep it.
        boolean consumeResult = true;
        String result = null;

        if (trackerCode != null) {
            ErrorHandlerResult findResult = authErrorHandler.handleCode(trackerCode);
            if (findResult == null) {
                // Unknown codes leave result null so the status check still runs; e.g. a226 with
                // no auth match gives account_locked, not consumed.
                switch (trackerCode) {
                    case "a222" -> {
                        result = "mlk_must_update_from_store";
                        consumeResult = true;
                    }
                    case "a226" -> {
                        result = "account_locked";
                        consumeResult = false;
                    }
                    case "a216" -> {
                        result = "account_temp_locked";
                        consumeResult = false;
                    }
                    case "mlk.1150" -> {
                        result = "mlk_must_update_from_link";
                        consumeResult = true;
                    }
                }
            } else {
                result = findResult.getResult();
                consumeResult = true;
            }
        }

        if (result == null) {
            DataResponse response = null;
            // The error's own response is preferred over the result's response.
            if (error != null && error.hasResponse()) {
                response = error.getResponse();
            } else if (res.response != null) {
                response = res.response;
            }

            if (response != null && response.hasStatus()) {
                String status = response.getStatus();

                // Any non-null return counts as handled; the callback lets the auth handler send
                // actions, open the main screen and refresh widgets through this class.
                boolean statusHandled = authErrorHandler.handleStatus(status, trackerCode, trackerType, disposer, new AuthErrorHandler.CallbackStatus() {
                    @Override
                    public void action(String action, String errorCode, String errorMessage) {
                        DataSniffer.action(action, errorCode, errorMessage);
                    }

                    @Override
                    public void action(String action, String errorCode, EntityString errorMessage) {
                        // Resolves the text, preferring the string resource, then uses the String
                        // overload.
                        action(action, errorCode, errorMessage != null ? (errorMessage.hasStringRes() ? getResString(errorMessage.getStringRes()) : errorMessage.getText()) : null);
                    }

                    @Override
                    public void refreshOk(boolean resetFromMultiacc, int messageRes) {
                        // Only a reset from multi-account navigates and shows the message; widgets
                        // refresh either way.
                        if (resetFromMultiacc) {
                            inapp("main");
                            DataSniffer.action("dialog_message", null, getResString(messageRes));
                        }
                        Widgets.refreshAll(App.getContext());
                    }
                }) != null;

                if (!statusHandled) {
                    if ("426".equals(status)) {
                        result = "mlk_must_update_from_store";
                    } else if ("429".equals(status)) {
                        result = "app_not_available";
                        consumeResult = false;
                    }
                }
                // From here the status replaces the error code passed to the logout handler and to
                // the action sent below.
                trackerCode = status;
            }
        }

        if (result != null) {
            Log.i(TAG, "Error action: " + result);
            // A logout action handled by the auth feature is never consumed
            if (authErrorHandler.handleLogoutAction(result, trackerCode, res.getRawErrorMessage(), DataSniffer::action)) {
                return false;
            }
            action(result, trackerCode, trackerMessage);
        }

        return consumeResult;
    }

    /**
     * Creates and injects the instance on first use; later calls ignore the context.
     */
    private static DataSniffer getInstance(Context context) {
        if (instance == null) {
            instance = new DataSniffer();
            DataSnifferComponent.init(context).inject(instance);
        }
        return instance;
    }

    private static String getResString(int res) {
        return App.getContext().getString(res);
    }

    private static void inapp(String screen) {
        post(() -> IntentSender.sendIntentInapp(App.getContext(), screen));
    }

    /**
     * Per result the hook runs session, then offline, then error, and returns error's consumed
     * flag.
     */
    public static void init(Context context) {
        DataSniffer sniffer = getInstance(context);

        Data.setSniffer(res -> {
            session(res);
            offline(res, context);
            return sniffer.error(res);
        });
    }

    private static void offline(DataResult<?> res, Context context) {
        if (getInstance(context).offlineListener != null) {
            // Offline means an error with no response, or a response without a status; successes
            // and errors carrying a status give false.
            boolean isOffline = res.hasError() && (!res.error.hasResponse() || !res.error.getResponse().hasStatus());
            // The listener is looked up again when the task runs, so whichever listener is set
            // then receives the value.
            MainThread.getInstance().post(() -> getInstance(context).offlineListener.result(isOffline));
        }
    }

    private static void post(Runnable runnable) {
        MainThread.getInstance().post(runnable);
    }

    public static void session(DataResult<?> res) {
        if (res.response != null && res.response.hasCookies()) {
            // A missing JSESSIONID cookie leaves the saved session id unchanged.
            String sessionId = (String) res.response.getCookies().get("JSESSIONID");

            if (sessionId != null) {
                SpSession.setSessionId(sessionId);
            }
        }
    }

    public static void setDisposer(TasksDisposer disposer, Context context) {
        getInstance(context).disposer = disposer;
    }

    public static void setOfflineListener(ITaskResult<Boolean> offlineListener, Context context) {
        getInstance(context).offlineListener = offlineListener;
    }
}
