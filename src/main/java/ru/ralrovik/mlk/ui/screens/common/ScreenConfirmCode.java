/*
 * Base screen for entering a confirmation code. init collects settings from overridable hooks and
 * builds a BlockConfirmCode around the interactor a subclass supplies. Callers set the phone and
 * code, and subclasses call setMaskMode, before init, because init reads them once. Outcomes come
 * back through listeners: errors go to confirmError, and by default finishing advances the
 * navigation with next. The listener hooks may return null, in which case init attaches nothing
 * for them.
 */
package ru.ralrovik.mlk.ui.screens.common;

import ru.quararo.components.logic.entities.EntityPhone;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.interfaces.IFinishListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.interactors.InteractorConfirmCode;
import ru.ralrovik.mlk.storage.data.entities.DataEntityConfirmCodeSend;
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeVerify;
import ru.ralrovik.mlk.ui.blocks.common.BlockConfirmCode;
import ru.ralrovik.mlk.ui.screens.Screen;

public abstract class ScreenConfirmCode<T extends BaseNavigationScreen.BaseScreenNavigation> extends Screen<T> {

    protected BlockConfirmCode confirm;
    private BlockConfirmCode.Locators locators;
    protected EntityPhone phone;
    protected DataEntityConfirmCodeSend code;
    /**
     * Read only in init, so setMaskMode has to be called before init to affect the block.
     */
    private boolean isMaskMode = false;

    public ScreenConfirmCode<T> setPhone(EntityPhone phone) {
        this.phone = phone;
        return this;
    }

    public ScreenConfirmCode<T> setCode(DataEntityConfirmCodeSend code) {
        this.code = code;
        return this;
    }

    protected void setMaskMode() {
        isMaskMode = true;
    }

    protected IValueListener<String> getErrorListener() {
        return this::confirmError;
    }

    protected IFinishListener getFinishListener() {
        // The default finish action moves the flow on with next. A subclass may return null so
        // that no finish listener is attached at all.
        return () -> screenNavigation().next();
    }

    protected void enterCode(String code) {
        // Forwards a code to the block. confirm stays null until init has built it, so this must
        // not be called earlier.
        confirm.enterCode(code);
    }

    protected BaseNavigationScreen.BaseScreenNavigation screenNavigation() {
        return navigation;
    }

    @Override
    protected boolean optionKeyboardHide() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_confirm_code;
    }

    @Override
    protected void init() {
        initNavBar(getNavbarTitle());
        if (phone == null) {
            // When no phone was given through setPhone, the profile's active phone is used
            // instead.
            phone = ControllerProfile.getPhoneActive();
        }
        locators = initConfirmLocators();
        BlockConfirmCode.Builder builder = new BlockConfirmCode.Builder<>(activity, view, getGroup(), tracker)
                .interactor(createInteractor())
                .verificationMethod(verificationMethod())
                .phone(phone)
                .enableMask(isMaskMode)
                .note(getNote())
                .showError(showError())
                .listenerResend(getResendListener())
                .locators(locators)
                .listenerError(getErrorListener())
                .title(getInputTitle())
                .caption(getCaption())
                .disableButtonByError(disableButtonByError());
        // Optional listeners are attached only when a subclass provides them
        IFinishListener finishListener = getFinishListener();
        if (finishListener != null) {
            builder.listenerFinish(finishListener);
        }
        IValueListener<DataEntityConfirmCodeVerify> listenerValue = getListenerValue();
        if (listenerValue != null) {
            builder.listenerValue(listenerValue);
        }
        IValueListener<DataResult<DataEntityConfirmCodeVerify>> listenerResult = getListenerResult();
        if (listenerResult != null) {
            builder.listenerResult(listenerResult);
        }
        confirm = builder.build();
    }

    /**
     * No-op hook. The default error listener routes here, so subclasses override this method to
     * react to verification errors.
     */
    protected void confirmError(String error) {
    }

    protected abstract int getNavbarTitle();

    protected abstract InteractorConfirmCode createInteractor();

    /**
     * This is a boxed Integer so a subclass can return null. Like getCaption, getNote and
     * verificationMethod, the value goes to the builder unchanged.
     */
    protected Integer getInputTitle() {
        return null;
    }

    protected String getCaption() {
        return null;
    }

    protected String getNote() {
        return null;
    }

    protected boolean disableButtonByError() {
        return false;
    }

    protected String verificationMethod() {
        return null;
    }

    protected boolean showError() {
        return true;
    }

    protected IEventListener getResendListener() {
        return null;
    }

    protected IValueListener<DataResult<DataEntityConfirmCodeVerify>> getListenerResult() {
        return null;
    }

    protected IValueListener<DataEntityConfirmCodeVerify> getListenerValue() {
        return null;
    }

    /**
     * Returns null by default. Whatever is returned is kept in the locators field and passed
     * straight to the builder.
     */
    protected BlockConfirmCode.Locators initConfirmLocators() {
        return null;
    }
}
