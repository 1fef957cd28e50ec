/*
 * Runs the password step of login: the user types a password and, if required, solves a captcha,
 * and the screen sends both to InteractorAuth. The PwdCallback replies then move on, show an
 * error, show a captcha or log out. The interactor is either supplied through setInteractor before
 * init or injected in initDi. In init, the field is created before initInteractor and
 * initPasswordKeeper, and initLocatorsBlocks runs before initAuthPwd so locatorsAuthPwd is ready.
 * On success the password is handed to FeaturePasswordKeeper under the phone number, and only
 * after that does navigation.next run.
 */
package ru.ralrovik.mlk.ui.screens.auth;

import android.text.TextUtils;
import android.view.View;

import javax.inject.Inject;

import ru.quararo.components.logic.entities.EntityCaptcha;
import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.ui.blocks.fields.BlockField;
import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit.utils.text.UtilText;
import ru.zenbeno.utils.device.UtilDeviceNetwork;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.auth.ScreenAuthPwdComponent;
import ru.ralrovik.mlk.logic.entities.EntityCredentials;
import ru.ralrovik.mlk.logic.interactors.InteractorAuth;
import ru.ralrovik.mlk.logic.validators.ValidatorPwd;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerAuth;
import ru.ralrovik.mlk.ui.blocks.auth.BlockAuthPwd;
import ru.ralrovik.mlk.ui.blocks.fields.BlockFieldPwd;
import ru.ralrovik.mlk.ui.features.FeaturePasswordKeeper;

public class ScreenAuthPwd extends ScreenAuth<BaseNavigationScreen.BaseScreenNavigation> {

    @Inject
    protected InteractorAuth interactor;

    private Navigation navigation;

    private View separatorCaptcha;

    private BlockFieldPwd field;
    private ButtonProgress btnNext;
    private FeaturePasswordKeeper passwordKeeper;

    private BlockAuthPwd.Locators locatorsAuthPwd;

    public ScreenAuthPwd() {
        super();
    }

    public ScreenAuthPwd setNavigation(Navigation navigation) {
        this.navigation = navigation;
        return this;
    }

    public ScreenAuthPwd setInteractor(InteractorAuth interactor) {
        this.interactor = interactor;
        return this;
    }

    @Override
    protected void init() {
        // The nav bar locators are assigned before initDi and super.init, ahead of initNavBar
        // building the bar.
        locatorsNavBar = new BlockNavBar.Locators(R.id.locator_auth_screen_password_button_back);

        initDi();
        super.init();
        initLocatorsBlocks();

        initNavBar(R.string.screen_title_auth_pwd);
        separatorCaptcha = findView(R.id.separator_captcha);

        initField();
        initInteractor();
        initButtonNext();
        initAuthPwd();
        initAutologinNotice();
        initPasswordKeeper();
        initLocatorsViews();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_auth_pwd;
    }

    @Override
    public boolean onActivityBackPressed() {
        // Back goes to the previous step through Navigation and reports the press as handled.
        navigation.previous();
        return true;
    }

    private void initDi() {
        // An interactor given by the caller keeps its login state.
        if (interactor != null) return;
        ScreenAuthPwdComponent
                .create()
                .inject(this);
    }

    private void initPasswordKeeper() {
        passwordKeeper = new FeaturePasswordKeeper(getLifecycleActivity(), getGroup());
        // A remembered password fills the field only if it is non-empty; the lookup key is the
        // phone number without the plus sign.
        passwordKeeper.requestPassword(password -> {
            if (!TextUtils.isEmpty(password)) {
                field.setText(password);
            }
        }, interactor.getPhone().cleanNoPlus());
    }

    private void initField() {
        field = new BlockFieldPwd(activity, view, getGroup(), tracker)
                .setValidator(new ValidatorPwd());
        EntityCredentials credentials = interactor.getCredentials();
        // Credentials already held by the interactor prefill the field; a non-empty password from
        // the keeper later replaces that text.
        if (credentials != null && credentials.hasPassword()) {
            field.setText(credentials.getPassword());
        }
    }

    private void initInteractor() {
        interactor.startPwd(getDisposer(), new InteractorAuth.PwdCallback() {
            @Override
            public void ok(boolean requiredInputEmail) {
                // The typed password is saved under the same phone key used for the lookup, and
                // navigation.next runs inside the save callback; requiredInputEmail is ignored.
                passwordKeeper.savePassword(interactor.getPhone().cleanNoPlus(), field.getText(), v -> navigation.next());
            }

            @Override
            public void error(String error) {
                // A null error is routed to exception(), which unlocks and shows the unavailable
                // toast; in both cases the captcha error line is hidden.
                if (error != null) {
                    errorShow(error);
                } else {
                    exception();
                }
                captchaErrorHide();
            }

            @Override
            public void logout(EntityString message) {
                navigation.logout(message);
            }

            @Override
            public void captchaError(String error) {
                // A captcha error unlocks and clears the field error, reveals the separator, shows
                // the message and loads a new captcha.
                unlock(true);
                visible(separatorCaptcha);
                captchaErrorShow(error);
                captchaRefresh();
            }

            @Override
            public void captcha(EntityCaptcha captcha) {
                // A captcha request shows the image with no error line; no shown code hides the
                // separator again.
                unlock(true);
                visible(separatorCaptcha);
                captchaShow(captcha);
                captchaErrorHide();
            }

            @Override
            public void exception() {
                unlock(true);
                // The tracked text is the string that toastErrorUnavailable returns.
                TrackerAuth.error(getScreenTitle(), toastErrorUnavailable());
            }
        });
    }

    private void initButtonNext() {
        btnNext = (ButtonProgress) findView(R.id.btnNext);
        btnNext.setOnClickListener(v -> pwdSend());
    }

    private void initAuthPwd() {
        new BlockAuthPwd.Builder(activity, view, getGroup(), tracker)
                .locators(locatorsAuthPwd)
                .build();
    }

    private void initAutologinNotice() {
        if (UtilDeviceNetwork.isConnectedWifi(activity)) {
            visible(findView(R.id.notice_autologin));
        }
    }

    private void initLocatorsBlocks() {
        locatorsAuthPwd = new BlockAuthPwd.Locators(R.id.locator_auth_screen_password_button_getpassword);
    }

    private void initLocatorsViews() {
        field.setLocators(new BlockField.Locators(R.id.locator_auth_screen_password_edit_enter));
        btnNext.setButtonId(R.id.locator_auth_screen_password_button_login);
    }

    private void pwdSend() {
        // The captcha is validated first and then the field; only when both pass is the UI locked,
        // the click tracked and the password sent with the captcha value, and the reply comes back
        // through the PwdCallback set in initInteractor.
        captchaValidate(valid -> {
            if (valid) {
                field.validate(valid1 -> {
                    if (valid1) {
                        lock();
                        trackClick(btnNext);
                        interactor.setPwd(field.getText(), captchaValue());
                    }
                });
            }
        });
    }

    private void lock() {
        btnNext.showProgress();
        field.lock();
    }

    private void unlock(boolean clearError) {
        // The null checks let unlock be called even when these views have not been created.
        if (btnNext != null) {
            btnNext.hideProgress();
        }
        if (field != null) {
            field.unlock();
            // The captcha and exception replies pass true; errorShow and errorHide pass false.
            if (clearError) {
                field.errorHide();
            }
        }
    }

    private void errorShow(String error) {
        unlock(false);
        // An empty error falls back to the unavailable text, and the text the field ends up
        // showing is read back for tracking.
        field.errorShow(UtilText.notEmpty(error, errorUnavailable()));
        TrackerAuth.error(getScreenTitle(), field.getError());
    }

    private void errorHide() {
        unlock(false);
        field.errorHide();
    }

    /**
     * Adds previous, used for the back key, and logout with an optional message, to the base
     * navigation.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void previous();
        void logout(EntityString message);
    }
}
