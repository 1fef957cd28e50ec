/*
 * Reads test extras from an incoming Intent and applies them before normal app navigation. The
 * order is: API host and header settings first, then an automatic login with PIN setup, then a
 * profile token. intent() runs these steps as a chain of asynchronous callbacks on the activity's
 * TasksDisposer and finally reports a Result that tells the caller which default handling still to
 * run. Failures appear as long toasts and do not stop the chain. The debug API interactor is
 * created once; its callback reads the latest request from shared fields.
 */
package ru.ralrovik.mlk.ui.navigation.intents;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.zenbeno.async.interfaces.ITaskComplete;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit.utils.intent.IIntentResult;
import ru.zenbeno.utils.collections.UtilMap;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.actions.ActionLogout;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.quararo.components.logic.entities.EntityCaptcha;
import ru.ralrovik.mlk.logic.entities.EntityDebugApiSettings;
import ru.quararo.components.logic.entities.EntityString;
import ru.ralrovik.mlk.logic.formatters.FormatterPhone;
import ru.ralrovik.mlk.logic.interactors.InteractorAuth;
import ru.ralrovik.mlk.logic.interactors.InteractorDebugApi;
import ru.ralrovik.mlk.storage.data.adapters.DataAuth;
import ru.ralrovik.mlk.storage.data.entities.DataEntityConfirmCodeSend;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.screens.Screen;

public class IntentHandlerDebug {

    private final NavigationController navigation;
    /**
     * Created on the first API-settings request and reused for later ones.
     */
    private InteractorDebugApi interactorDebugApi;
    /**
     * The interactor callback reads this field and apiListener rather than captured values, so a
     * reused callback always serves the latest request.
     */
    private DebugArgs apiArgs;
    private ITaskComplete apiListener;

    /**
     * Parses all test extras at once; any missing extra stays null.
     */
    class DebugArgs {

        public final String apiHost;
        public final Map<String, String> apiHeaders;
        public final String authLogin;
        public final String authPwd;
        public final String authPin;
        public final String authToken;

        public DebugArgs(Intent intent) {
            apiHost = intent.getStringExtra("mlk_test_host");
            apiHeaders = getHeaders(intent);
            authLogin = intent.getStringExtra("mlk_test_login");
            authPwd = intent.getStringExtra("mlk_test_pwd");
            authPin = intent.getStringExtra("mlk_test_pin");
            authToken = intent.getStringExtra("mlk_test_rftoken");
        }

        /**
         * Headers come as "name=value;name=value". For example, "A=1;B=2" gives {A=1, B=2}, while
         * "C" or "D=1=2" split into one or three parts and are skipped. A missing extra returns
         * null; after a parsing exception the pairs read so far are kept.
         */
        private Map<String, String> getHeaders(Intent intent) {
            String src = intent.getStringExtra("mlk_test_headers");
            if (src != null) {
                Map<String, String> headers = new HashMap<>();
                try {
                    String[] items = src.split(HEADER_SPLITTER_ITEM);
                    for (String item : items) {
                        String[] pair = item.split(HEADER_SPLITTER_VALUE);
                        if (pair.length == HEADER_SPLITTER_PART_SIZE) {
                            headers.put(pair[0], pair[1]);
                        }
                    }
                } catch (Exception ex) {
                    toast(R.string.error_debug_headers_parsing);
                }
                return headers;
            }
            return null;
        }

        public boolean hasArgs() {
            return hasApiSettings() || hasAuthArgs();
        }

        public boolean hasApiSettings() {
            // A header map alone, without a host, also counts as API settings; the host is then
            // saved as null.
            return apiHost != null || !UtilMap.isEmpty(apiHeaders);
        }

        public boolean hasAuthArgs() {
            // All three values must be present; a login without a PIN, or a token alone, is not
            // treated as auth input.
            return authLogin != null && authPwd != null && authPin != null;
        }
    }

    private static final String HEADER_SPLITTER_ITEM = ";";
    private static final String HEADER_SPLITTER_VALUE = "=";
    private static final int HEADER_SPLITTER_PART_SIZE = 2;

    public IntentHandlerDebug(NavigationController navigation) {
        this.navigation = navigation;
    }

    /**
     * On the first call nothing is saved directly: the save runs in the settings() callback, using
     * apiArgs. On later calls the existing interactor saves right away.
     */
    private void actionApiSettings(DebugArgs args, ITaskComplete listener) {
        apiArgs = args;
        apiListener = listener;
        if (interactorDebugApi == null) {
            interactorDebugApi = new InteractorDebugApi(getDisposer(), new InteractorDebugApi.Callback() {
                @Override
                public void exception() {
                    // Still completes the listener after the toast, so intent() goes on to the
                    // auth step even when the host is rejected.
                    toast(R.string.error_debug_host_reject);
                    if (apiListener != null) {
                        apiListener.complete();
                    }
                }

                @Override
                public void settings(EntityDebugApiSettings eitem) {
                    interactorDebugApi.saveSettings(apiArgs.apiHost, null, apiArgs.apiHeaders);
                }

                @Override
                public void headersChanged(List<EntityDebugApiSettings.Header> headers) {}

                @Override
                public void saved(boolean result) {
                    // A failed save takes the same path as an exception: a toast, then completion.
                    if (!result) {
                        exception();
                        return;
                    }
                    if (apiListener != null) {
                        apiListener.complete();
                    }
                }
            });
        } else {
            interactorDebugApi.saveSettings(args.apiHost, null, args.apiHeaders);
        }
    }

    private void actionAuthParams(DebugArgs args, ITaskResult<Boolean> listener) {
        // Logs out first and starts the login only after the logout succeeds; every login outcome
        // ends in authFinish, which reports to the listener.
        new ActionLogout().execute(getDisposer(), result -> {
            if (result) {
                toast(R.string.debug_auth_toast);
                new InteractorAuth()
                        .startLogin(false, false, getDisposer(), new InteractorAuth.LoginCallback() {
                            @Override
                            public void error(String message) {
                                authFinish(R.string.error_debug_auth);
                            }

                            @Override
                            public void exception() {
                                // An exception is handled exactly like an error message.
                                error(null);
                            }

                            @Override
                            public void history(List<String> logins) {
                            }

                            @Override
                            public void logout(EntityString message) {
                                if (message.hasStringRes()) {
                                    authFinish(message.getStringRes());
                                } else {
                                    authFinish(message.getText());
                                }
                            }

                            @Override
                            public void ok(boolean isOldAbonent) {
                                // After a successful login the PIN from the intent is set. On
                                // success the PIN is marked as existing, the main mobile screen
                                // becomes the start screen, and the login finishes with no error.
                                DataAuth.pinSet(args.authPin, null, getDisposer(), result -> {
                                    if (result.isSuccess()) {
                                        ControllerProfile.setPinExist();
                                        openStartScreen(Screens.mainMobile());
                                        authFinish(null);
                                    } else {
                                        authFinish(R.string.error_debug_pin);
                                    }
                                });
                            }

                            @Override
                            public void captcha(EntityCaptcha entity) {
                                // Captcha and confirmation-code requests cannot be answered from
                                // intent extras, so each is reported as a failure with its own
                                // message.
                                authFinish(R.string.error_debug_auth_captcha);
                            }

                            @Override
                            public void captchaError(String message) {
                                authFinish(R.string.error_debug_captcha_wrong);
                            }

                            @Override
                            public void code(DataEntityConfirmCodeSend entity) {
                                authFinish(R.string.error_debug_code_wrong);
                            }

                            private void authFinish(int stringRes) {
                                authFinish(getStringRes(stringRes));
                            }

                            // A null error means success: the token is applied and true is
                            // reported. An error is toasted, and a second logout runs before false
                            // is reported, so the half-finished login does not stay active.
                            private void authFinish(String error) {
                                if (error != null) {
                                    toast(error);
                                    new ActionLogout().execute(getDisposer(), nothing ->  {
                                        if (listener != null) {
                                            listener.result(false);
                                        }
                                    });
                                } else {
                                    actionAuthToken(args);
                                    if (listener != null) {
                                        listener.result(true);
                                    }
                                }
                            }
                        })
                        .setLoginPwd(new FormatterPhone().format(args.authLogin), args.authPwd, null);
            } else {
                toast(R.string.error_debug_logout);
                if (listener != null) {
                    listener.result(false);
                }
            }
        });
    }

    final void actionAuthToken(DebugArgs args) {
        // The profile token is written only when the extra was given.
        if (args.authToken != null) {
            ControllerProfile.updateProfileToken(args.authToken);
        }
    }

    private Activity getActivity() {
        return navigation.getActivity();
    }

    /**
     * Every async task started here is tied to the current activity's disposer.
     */
    final TasksDisposer getDisposer() {
        return navigation.getActivity().getDisposer();
    }

    final String getStringRes(int res) {
        return getActivity().getString(res);
    }

    private void openScreen(Screen screen) {
        navigation.showScreen(screen);
    }

    final void openStartScreen(Screen screen) {
        navigation.showStartScreen(screen);
    }

    private void toast(int res) {
        toast(getStringRes(res));
    }

    private void toast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * Tells the caller whether the default navigation and the default intent handler should still
     * run after the debug handling.
     */
    public static class Result {

        public final boolean runDefaultNavigation;
        public final boolean runDefaultIntentHandler;

        Result(boolean runDefaultNavigation, boolean runDefaultIntentHandler) {
            this.runDefaultNavigation = runDefaultNavigation;
            this.runDefaultIntentHandler = runDefaultIntentHandler;
        }

        public static Result defaultAll() {
            return new Result(true, true);
        }

        public static Result defaultNavigation() {
            return new Result(true, false);
        }

        public static Result skipAll() {
            return new Result(false, false);
        }
    }

    public void intent(Intent intent, IIntentResult<Result> result) {
        DebugArgs args = new DebugArgs(intent);
        // Without API settings or full auth arguments, everything falls through to default
        // handling. A token on its own also ends here, so it is never applied.
        if (!args.hasArgs()) {
            result.result(Result.defaultAll());
            return;
        }

        // With API settings, only default navigation runs afterwards. A successful auth returns
        // skipAll because it already opened the start screen. For example, a host plus login,
        // password and PIN gives skipAll after a good login and defaultNavigation after a failed
        // one.
        Runnable onApiSettingsComplete = () -> {
            Result resultAutoAuth;
            if (args.hasApiSettings()) {
                resultAutoAuth = Result.defaultNavigation();
            } else {
                resultAutoAuth = Result.defaultAll();
            }

            if (args.hasAuthArgs()) {
                actionAuthParams(args, success -> {
                    result.result(success? Result.skipAll() : resultAutoAuth);
                });
            } else {
                // Reached only together with API settings, because a token alone does not pass
                // hasArgs.
                if (args.authToken != null) {
                    actionAuthToken(args);
                }
                result.result(resultAutoAuth);
            }
        };

        if (args.hasApiSettings()) {
            // The auth step starts only once the settings are saved or have failed, so login
            // requests go to the new host.
            actionApiSettings(args, onApiSettingsComplete::run);
        } else {
            onApiSettingsComplete.run();
        }
    }
}
