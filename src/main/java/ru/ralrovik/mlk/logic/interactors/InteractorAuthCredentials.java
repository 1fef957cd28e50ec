/*
 * Logs a user in with a phone and password, going through a captcha step when the server asks for
 * one. startLoginCredentials stores the disposer, callback and credentials, then on a background
 * task formats the login into the inherited phone field and checks whether a captcha is required.
 * A failed check ends in captchaFailed, a required captcha starts the captcha flow, and otherwise
 * setPwd runs the actual login, which can still divert to the captcha flow before authFinish.
 */
package ru.ralrovik.mlk.logic.interactors;

import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.logic.entities.EntityCredentials;
import ru.ralrovik.mlk.logic.formatters.FormatterPhone;
import ru.ralrovik.mlk.storage.data.adapters.DataAuth;
import ru.quararo.components.storage.data.entities.DataEntityCaptchaRequired;
import ru.ralrovik.mlk.storage.data.entities.DataEntityProfile;

public class InteractorAuthCredentials extends InteractorAuth {

    public interface Callback extends LoginCallback {
        void captchaFailed();
    }

    private TasksDisposer loginDisposer;
    private Callback loginCallback;

    private void setPwd(String pwd) {
        // Runs the login off the main thread with the phone set earlier by startLoginCredentials.
        async(loginDisposer, loginCallback, publish -> {

            DataResult<DataEntityProfile> loginResult = DataAuth.login(phone, pwd, null);

            // Server demands a captcha before accepting the password
            if (loginResult.isErrorCode("a211")) {
                // The flag and the captcha flow are set through publish.post, not from the
                // background task.
                publish.post(() -> {
                    pwdCaptchaRequired = true;
                    captcha(loginCallback);
                });
            } else {
                authFinish(loginResult, loginCallback, publish);
            }
        });
    }

    public InteractorAuth startLoginCredentials(EntityCredentials credentials, TasksDisposer disposer, Callback callback) {
        // These are stored before any task starts because setPwd and the posted blocks read them
        // later.
        this.loginDisposer = disposer;
        this.loginCallback = callback;
        this.credentials = credentials;

        async(loginDisposer, loginCallback, publish -> {

            phone = new FormatterPhone().format(credentials.getLogin());
            DataResult<DataEntityCaptchaRequired> result = DataAuth.captchaRequiredCheck(true);

            // No value from the captcha check is reported as a captcha failure, not a login error.
            if (!result.hasValue()) {
                publish.post(() -> loginCallback.captchaFailed());
            } else if (result.value.captchaRequired()) {
                publish.post(() -> {
                    pwdCaptchaRequired = true;
                    captcha(loginCallback);
                });
            } else {
                // Posted back first, then setPwd starts a second background task for the login
                // itself.
                publish.post(() -> setPwd(credentials.getPassword()));
            }
        });

        return this;
    }
}
