/*
 * Request queue that reacts to failed requests. An unauthorized error triggers a silent re-login
 * with the stored credentials and then reruns the failed request with its original callback. If
 * that cannot work, it falls back to the login screen. Other errors go to the shared error handler
 * unless suppressed. The two ignore flags are set through the chainable ignore methods and cleared
 * in onFinish, so they last only until the queue next reports finishing. BalanceActivity hosts
 * skip all of this handling.
 */
package ru.ralrovik.mlk.screen;

import android.support.v4.app.FragmentActivity;

import eu.branebex.labs.android.robotools.content.CheckedRunnable;
import eu.branebex.labs.android.robotools.content.Codeblock;
import eu.branebex.labs.android.robotools.content.RequestQueue;
import eu.branebex.labs.android.robotools.utils.Logger;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.model.LoginResponse;
import ru.ralrovik.mlk.requests.RalrovikRequest;
import ru.ralrovik.mlk.requests.auth.Login;
import ru.ralrovik.mlk.requests.exception.RalrovikException;
import ru.ralrovik.mlk.screen.activity.BalanceActivity;
import ru.ralrovik.mlk.screen.activity.BaseMainActivity;
import ru.ralrovik.mlk.screen.auth.LoginRootFragment;
import ru.ralrovik.mlk.settings.MLKSettings;
import ru.ralrovik.mlk.settings.User;
import ru.ralrovik.mlk.utils.ErrorHandler;
import ru.ralrovik.mlk.utils.dialog.DialogCallback;

/**
 * Request queue that re-authorizes the stored user on unauthorized errors and repeats the failed request,
 * falling back to the login screen; other request errors are reported unless ignored
 */
public class RequestQueueHandler extends RequestQueue {

    /**
     * Error code carried by a RalrovikException that marks a request as unauthorized.
     */
    public static final String CODE_UNAUTHORIZED = "a100";

    private final FragmentActivity mActivity;

    private boolean mIgnoreErrorHandle = false;

    private boolean mIgnoreUnauthorized = false;

    public RequestQueueHandler(FragmentActivity activity) {
        super(activity);

        mActivity = activity;
    }

    public RequestQueueHandler ignore() {
        mIgnoreErrorHandle = true;
        return this;
    }

    public RequestQueueHandler ignoreUnauthorized() {
        mIgnoreUnauthorized = true;
        return this;
    }

    @Override
    public void onFinish() {
        mIgnoreErrorHandle = false;
        mIgnoreUnauthorized = false;
    }

    @Override
    public boolean onError(final RequestQueue q, final Throwable error, final CheckedRunnable r, final Callback callback) {
        // For a BalanceActivity host, errors go straight to the base queue, with no re-login and
        // no error display.
        if (!(mActivity instanceof BalanceActivity)) {

            if (error instanceof RalrovikException && CODE_UNAUTHORIZED.equals(((RalrovikException) error).code) && !mIgnoreUnauthorized) {
                ErrorHandler.print(mActivity, "HandledRequestQueue", error);

                // The stale session cookies are dropped before any retry, so the login request
                // starts a fresh session.
                RalrovikRequest.resetCookieStore();

                // When the failing runnable is itself the re-login or a rerun after re-login,
                // another re-login would loop, so the user is sent to the login screen instead.
                if (r instanceof AuthCodeBlock || r instanceof RepeatCheckedRunnable) {
                    showAuthorizeScreen();
                } else {
                    exec(new AuthCodeBlock(), new DialogCallback<LoginResponse>(mActivity) {
                        @Override
                        public void onSuccess(RequestQueue q, LoginResponse data) {
                            super.onSuccess(q, data);
                            if (data != null) {
                                // The original runnable is wrapped so that a second unauthorized
                                // error from it takes the login-screen branch above, not another
                                // re-login.
                                RequestQueueHandler.this.exec(new RepeatCheckedRunnable(r), callback);
                            } else {
                                // A null response means no stored credentials were available, so
                                // AuthCodeBlock made no request.
                                RequestQueueHandler.this.showAuthorizeScreen();
                            }
                        }

                        @Override
                        public void onError(RequestQueue q, Throwable error) {
                            super.onError(q, error);
                            RequestQueueHandler.this.showAuthorizeScreen();
                        }
                    });
                }

                // An unauthorized error is fully handled here and never reaches the base queue's
                // error handling.
                return true;
            }

            // The ignore flag suppresses only the user-facing report. The base queue still
            // receives the error below.
            if (!mIgnoreErrorHandle) {
                ErrorHandler.handle(mActivity, "Request error", error);
            }
        }

        return super.onError(q, error, r, callback);
    }

    private void showAuthorizeScreen() {
        RalrovikRequest.resetCookieStore();

        LoginRootFragment.start(mActivity, R.id.baseContainer, BaseMainActivity.getMainClassName(), false);
    }

    /**
     * Wraps a runnable only to mark it as a rerun after re-login. Every call is forwarded
     * unchanged to the wrapped runnable.
     */
    private static class RepeatCheckedRunnable implements CheckedRunnable {

        private final CheckedRunnable mCheckedRunnable;

        RepeatCheckedRunnable(CheckedRunnable checkedRunnable) {
            mCheckedRunnable = checkedRunnable;
        }

        @Override
        public Object execute() throws Exception {
            return mCheckedRunnable.execute();
        }

        @Override
        public boolean isCanceled() {
            return mCheckedRunnable.isCanceled();
        }

        @Override
        public void cancel() {
            mCheckedRunnable.cancel();
        }
    }

    /**
     * Logs in again with the login and password kept in settings. It returns null without a
     * request when either value is missing.
     */
    private static class AuthCodeBlock extends Codeblock<LoginResponse> {

        @Override
        public LoginResponse execute() throws Exception {
            LoginResponse result = null;
            User user = MLKSettings.getUser();

            if (user.getLogin() != null && user.getPassword() != null) {
                result = new Login(user.getLogin(), user.getPassword(), null).execute();
            } else {
                // Only the presence of the password is logged: "***" if set, "null" otherwise.
                Logger.print("HandlerReque", "Login: " + user.getLogin() + ", password: " + (user.getPassword() != null ? "***" : null));
            }

            return result;
        }
    }
}
