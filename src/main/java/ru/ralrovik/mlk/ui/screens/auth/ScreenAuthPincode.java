/*
 * Runs the PIN step of login: it drives setup and confirmation of a new code or entry of an
 * existing one, and the injected InteractorAuthPincode decides which through isNewCode. initDi
 * builds the interactor with this screen's disposer and an anonymous callback. The interactor's
 * outcomes come back through that callback, which shows errors, opens exit dialogs or calls
 * Navigation. init runs initDi before super.init, initButton and initTrackingLevel, because those
 * read the interactor. setCodeFinish, onLogout and the callback all use the Navigation given
 * through setNavigation.
 */
package ru.ralrovik.mlk.ui.screens.auth;

import javax.inject.Inject;

import ru.quararo.components.logic.entities.EntityString;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit.utils.format.UtilFormatText;
import ru.zenbeno.uikit.utils.text.UtilText;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.auth.ScreenAuthPincodeComponent;
import ru.ralrovik.mlk.logic.interactors.InteractorAuthPincode;
import ru.ralrovik.mlk.logic.interactors.InteractorPincodeSetup;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerAuth;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerNavigation;
import ru.ralrovik.mlk.ui.dialogs.DialogMessage;
import ru.ralrovik.mlk.ui.screens.StatusBarColor;
import ru.ralrovik.mlk.ui.screens.common.ScreenPincode;

public class ScreenAuthPincode extends ScreenPincode<ScreenPincode.Navigation> {

    @Inject
    protected InteractorAuthPincode interactor;

    private Navigation navigation;

    public ScreenAuthPincode() {
        super();
    }

    public ScreenAuthPincode setNavigation(Navigation navigation) {
        this.navigation = navigation;
        return this;
    }

    @Override
    protected void optionStatusBarColor(KitValueListener<StatusBarColor> statusBarColor) {
        statusBarColor.value(StatusBarColor.transparentWithTopPadding(true));
    }

    @Override
    protected boolean useFingerPrint() {
        return true;
    }

    @Override
    public Navigation screenNavigation() {
        return navigation;
    }

    @Override
    protected int getTitleSet() {
        // When isNewCode is true the title asks the user to set a PIN; otherwise it asks them to
        // enter the existing one.
        return interactor.isNewCode() ? R.string.screen_title_auth_pin_set : R.string.screen_title_auth_pin_enter;
    }

    @Override
    protected int getTitleConfirm() {
        return R.string.screen_title_auth_pin_confirm;
    }

    @Override
    protected boolean confirmCancel() {
        // Back is hidden again and the tracking level reset only when the base call returns true;
        // otherwise the nav bar is left as it is.
        boolean confirmCancel = super.confirmCancel();
        if (confirmCancel) {
            navBar.hideBack();
            initTrackingLevel();
        }
        return confirmCancel;
    }

    @Override
    protected void confirmModeChanged() {
        super.confirmModeChanged();
        // Confirm mode shows back, and the tracking level is recomputed because isConfirmMode
        // feeds into it.
        navBar.showBack();
        initTrackingLevel();
    }

    @Override
    protected String getPinText() {
        return interactor.isNewCode() ? getString(R.string.auth_pin_setup_text) : null;
    }

    @Override
    protected InteractorPincodeSetup getInteractor() {
        return interactor;
    }

    @Override
    protected void setCodeFinish() {
        // navigation.next is called here only when biometryConfirmDialog returns false.
        if (!biometryConfirmDialog()) {
            navigation.next();
        }
    }

    @Override
    protected void init() {
        initDi();
        super.init();
        initButton();
        // Back starts hidden and is shown only through confirmModeChanged.
        navBar.hideBack();
        initTrackingLevel();
    }

    @Override
    protected void errorShow(String error) {
        super.errorShow(error);
        // Each error shown on this screen is also reported to TrackerAuth under the screen title.
        TrackerAuth.error(getScreenTitle(), error);
    }

    @Override
    protected void onLogout() {
        navigation.logout(null);
    }

    private void initDi() {
        ScreenAuthPincodeComponent
                .create(getDisposer(), initCallback())
                .inject(this);
    }

    private InteractorAuthPincode.Callback initCallback() {
        return new InteractorAuthPincode.Callback() {

            // Does nothing on this screen.
            @Override
            public void waitCheck() {

            }

            @Override
            public void expiredCode(String message) {
                // After the error animation, exit shows the given message, or the default logout
                // text when the message is empty, and its OK button logs out.
                errorAnimate(() -> exit(UtilText.notEmpty(message, getString(R.string.auth_pin_dialog_logout))));
            }

            @Override
            public void invalidCode(int leftAttempts) {
                // For leftAttempts 3 the error text gets getAttempts(3) inserted, a word form that
                // UtilFormatText picks for that count.
                errorShow(getString(R.string.error_auth_pin_enter, getAttempts(leftAttempts)));
            }

            @Override
            public void invalidCodeFinish() {
                errorAnimate(() -> exit(getString(R.string.error_auth_pin_enter_finish)));
            }

            @Override
            public void logoutOk() {
                navigation.logout(null);
            }

            @Override
            public void logoutError() {
                errorShow(null);
            }

            // canChangePassword is ignored, so every successful check goes straight to the next
            // step.
            @Override
            public void checkOk(boolean canChangePassword) {
                navigation.next();
            }

            @Override
            public void error(String error) {
                errorShow(error);
            }

            @Override
            public void logout(EntityString message) {
                navigation.logout(message);
            }

            @Override
            public void exception() {
                errorShow(null);
            }
        };
    }

    private void initButton() {
        // The exit button is added only when the interactor allows it; pressing it opens the
        // confirmation dialog in exit().
        if (interactor.isEnableExit()) {
            initExitButton(this::exit);
        }
    }

    private void initTrackingLevel() {
        // The level is "entry" for an existing code, "setup" for the first entry of a new code and
        // "repeat" while that code is being confirmed.
        TrackerNavigation.level(interactor.isNewCode() ? (isConfirmMode() ? "repeat" : "setup" ) : "entry");
    }

    private void exit(String message) {
        // The PIN is unlocked and the message tracked before the dialog opens; unlike exit(), this
        // dialog sets no closeByBack and offers only an OK button, which calls logout.
        unlockPin();
        TrackerAuth.error(getScreenTitle(), message);
        new DialogMessage(activity, getGroup(), tracker)
                .setText(message)
                .setButtonOk(this::logout)
                .show();
    }

    private void exit() {
        // The user-started exit asks for confirmation: cancellation only closes the dialog, yes
        // calls logout, and closeByBack lets the back key close it.
        new DialogMessage(activity, getGroup(), tracker)
                .setText(R.string.logout_dialog_pin)
                .setButtonLeft(R.string.button_cancellation)
                .setButtonRight(R.string.button_yes, this::logout)
                .closeByBack()
                .show();
    }

    private void logout() {
        // The screen stays locked while the interactor logs out; the answer comes back as
        // logoutOk, which calls navigation.logout(null), or as logoutError, which shows an error.
        lockScreen();
        interactor.logout();
    }

    private String getAttempts(int count) {
        // Builds the word from a stem, an ending and the count through UtilFormatText.getWord.
        return UtilFormatText.getWord("попыт", "ок", count);
    }

    /**
     * Adds logout to the base navigation; message can be null, because onLogout and logoutOk pass
     * null.
     */
    public interface Navigation extends ScreenPincode.Navigation {
        void logout(EntityString message);
    }
}
