/*
 * Shared base for Mobile ID one-time code screens built on ScreenConfirmCode. It fixes the layout,
 * titles and input label, and creates the confirm-code interactor from the disposer and phone. Its
 * init turns on mask mode, runs the parent setup, then calls the subclass's
 * initMobileIdInteractor. Subclasses supply the note text, the captcha callback and that start-up
 * step. On completion the finish listener calls the optional success listener, then calls finish
 * on the screen navigation with the phone and the confirm block's captcha value.
 */
package ru.ralrovik.mlk.ui.screens.auth;

import ru.quararo.components.logic.entities.EntityPhone;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.interfaces.IFinishListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.helpers.HelperConfirmCode;
import ru.ralrovik.mlk.logic.interactors.InteractorConfirmCode;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerAuth;
import ru.ralrovik.mlk.ui.screens.common.ScreenConfirmCode;

public abstract class ScreenMobileIdOtpBase<T extends ScreenMobileIdOtpBase.Navigation> extends ScreenConfirmCode<T> {

    private IEventListener successListener;

    @Override
    protected void confirmError(String errorMsg) {
        // Confirmation errors are only recorded through TrackerAuth under the screen title.
        TrackerAuth.error(getScreenTitle(), errorMsg);
    }

    @Override
    protected InteractorConfirmCode createInteractor() {
        return HelperConfirmCode.createMobileIdInteractorConfirmCode(getDisposer(), phone);
    }

    /**
     * Declared as Object so each subclass can return the callback type its interactor expects;
     * callers cast the result.
     */
    protected abstract Object getCaptchaCallback();

    @Override
    protected IFinishListener getFinishListener() {
        return () -> {
            // The success listener is optional; when it is set, it runs before navigation finish
            // is called.
            if (successListener != null) {
                successListener.event();
            }
            screenNavigation().finish(phone, confirm.captchaValue());
        };
    }

    @Override
    protected Integer getInputTitle() {
        return R.string.field_sms_code;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_auth_mobile_id_otp;
    }

    @Override
    protected int getNavbarTitle() {
        return R.string.screen_title_auth_mobile_id;
    }

    @Override
    protected Navigation screenNavigation() {
        // Unchecked cast of the inherited navigation field; ScreenAuthMobileIdOtp overrides this
        // to return its own field.
        return (Navigation) navigation;
    }

    @Override
    protected String getNote() {
        return getString(getNoteText());
    }

    protected abstract int getNoteText();

    @Override
    protected void init() {
        // Mask mode is turned on before the parent setup. initMobileIdInteractor runs only
        // afterwards, and its callbacks use confirm.
        setMaskMode();
        super.init();
        initMobileIdInteractor();
    }

    protected abstract void initMobileIdInteractor();

    public ScreenMobileIdOtpBase<T> setSuccessListener(IEventListener successListener) {
        this.successListener = successListener;
        return this;
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void finish(EntityPhone phone, String captchaValue);
    }
}
