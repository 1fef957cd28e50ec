/*
 * Runs a credentials login for a preset EntityCredentials and turns the interactor's callbacks
 * into navigation. On tablets the flow returns through navigation.auth with a flag for whether the
 * captcha passed. On other devices it moves to the password screen, which receives the same
 * interactor. setCredentials has to be called before initInteractor, because the login starts from
 * that field.
 */
package ru.ralrovik.mlk.ui.screens.auth;

import java.util.List;

import ru.zenbeno.uikit.utils.display.UtilDisplay;
import ru.quararo.components.logic.entities.EntityCaptcha;
import ru.ralrovik.mlk.logic.entities.EntityCredentials;
import ru.quararo.components.logic.entities.EntityString;
import ru.ralrovik.mlk.logic.interactors.InteractorAuth;
import ru.ralrovik.mlk.logic.interactors.InteractorAuthCredentials;
import ru.ralrovik.mlk.storage.data.entities.DataEntityConfirmCodeSend;
import ru.ralrovik.mlk.ui.screens.common.ScreenActivation;

public class ScreenAuthCredentials<T extends ScreenAuthCredentials.Navigation> extends ScreenAuthStart<T> {

    private EntityCredentials credentials;

    public interface Navigation extends ScreenActivation.Navigation {

        void auth(EntityCredentials credentials, boolean captchaPassed);

        void logout(EntityString message);

        void pwd(InteractorAuth interactor);

        void success();
    }

    public ScreenAuthCredentials() {
    }

    @Override
    protected void initInteractor() {
        InteractorAuthCredentials interactor = new InteractorAuthCredentials();
        interactor.startLoginCredentials(credentials, getDisposer(), new InteractorAuthCredentials.Callback() {
            @Override
            public void logout(EntityString message) {
                navigation.logout(message);
            }

            @Override
            public void history(List<String> data) {
            }

            @Override
            public void captcha(EntityCaptcha captcha) {
                // A captcha request sends tablets to auth with captchaPassed true, while
                // captchaFailed below sends the same credentials with false.
                if (UtilDisplay.isTablet(activity)) {
                    navigation.auth(credentials, true);
                } else {
                    navigation.pwd(interactor);
                }
            }

            @Override
            public void code(DataEntityConfirmCodeSend codeSend) {
            }

            @Override
            public void exception() {
                // Routes through error(null), so toastNoEmpty gets a null message and falls back
                // to errorUnavailable().
                error(null);
            }

            @Override
            public void error(String error) {
                if (UtilDisplay.isTablet(activity)) {
                    // On tablets a failed login passes null credentials and false. On phones the
                    // stored password is cleared before returning to the password screen, so a
                    // retry does not reuse it.
                    navigation.auth(null, false);
                } else {
                    credentials.resetPassword();
                    navigation.pwd(interactor);
                }
                toastNoEmpty(error, errorUnavailable());
            }

            @Override
            public void captchaFailed() {
                if (UtilDisplay.isTablet(activity)) {
                    navigation.auth(credentials, false);
                } else {
                    navigation.pwd(interactor);
                }
            }

            @Override
            public void captchaError(String error) {
            }

            @Override
            public void ok(boolean showOnboarding) {
                navigation.success();
            }
        });
    }

    /**
     * Returns this for chaining. It must be called before init, since initInteractor and error()
     * both read this field.
     */
    public ScreenAuthCredentials<T> setCredentials(EntityCredentials credentials) {
        this.credentials = credentials;

        return this;
    }

}
