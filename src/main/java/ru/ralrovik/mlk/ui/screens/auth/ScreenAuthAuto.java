/*
 * Runs automatic sign-in. init first injects an InteractorAuthAuto built around a callback, then
 * runs the parent init, and initInteractor starts the interactor from the no-auth state. Each
 * callback outcome maps to one navigation action: success, PIN entry, login with a given login, an
 * activation check, an anti-theft error or logout. Any non-empty error text is toasted first.
 * setNavigation must be called before results arrive, because the callbacks use the narrower
 * Navigation stored here.
 */
package ru.ralrovik.mlk.ui.screens.auth;

import android.text.Spannable;
import android.text.TextUtils;

import javax.inject.Inject;

import ru.quararo.components.logic.entities.EntityString;
import ru.ralrovik.mlk.di.ui.screens.auth.ScreenAuthAutoComponent;
import ru.ralrovik.mlk.logic.interactors.InteractorAuthAuto;
import ru.ralrovik.mlk.ui.screens.common.ScreenActivation;

public class ScreenAuthAuto extends ScreenAuthStart<ScreenActivation.Navigation> {

    @Inject
    protected InteractorAuthAuto interactor;

    private ScreenAuthAuto.Navigation navigation;

    public interface Navigation extends ScreenActivation.Navigation {
        void auth(String login);

        void pin();

        void success();

        void logout(EntityString logoutScenario);

        void antiTheftError(Spannable message);

    }

    /**
     * The same object is stored twice: here, typed to the extended interface the callbacks need,
     * and in the inherited field.
     */
    public ScreenAuthAuto setNavigation(ScreenAuthAuto.Navigation navigation) {
        this.navigation = navigation;
        super.navigation = navigation;
        return this;
    }

    @Override
    protected void init() {

        // Injection runs before super.init(), so interactor and its callback are in place before
        // any parent setup can reach them.
        initDi();

        super.init();
    }

    @Override
    protected void initInteractor() {
        interactor.startFromNoAuth();
    }

    private void initDi() {
        ScreenAuthAutoComponent.create(getDisposer(), initCallback()).inject(this);
    }

    private InteractorAuthAuto.Callback initCallback() {
        return new InteractorAuthAuto.Callback() {
            @Override
            public void ok(boolean hasMnpOrder) {
                navigation.success();
            }

            @Override
            public void pin(String error) {
                showError(error);
                navigation.pin();
            }

            @Override
            public void auth(String error, String login) {
                showError(error);
                navigation.auth(login);
            }

            @Override
            public void activate() {
                checkActivationStatus();
            }

            @Override
            public void activationError(Spannable message) {
                navigation.antiTheftError(message);
            }

            @Override
            public void logout(EntityString logout) {
                navigation.logout(logout);
            }

            // An exception is handled as auth with no error and no login, so showError shows
            // nothing and navigation.auth receives null.
            @Override
            public void exception() {
                auth(null, null);
            }
        };
    }

    /**
     * Null and empty messages are skipped, so callbacks can pass a missing error through
     * unchecked.
     */
    private void showError(String message) {
        if (!TextUtils.isEmpty(message)) {
            toast(message);
        }
    }
}
