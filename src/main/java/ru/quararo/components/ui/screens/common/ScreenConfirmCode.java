/*
 * Abstract screen that collects a confirmation code: init builds a BlockConfirmCode from the
 * phone, an interactor supplied by the subclass and many overridable hooks, and keeps it in
 * confirm. Fluent setters fill in tracker, phone, code and OTP phone number before the screen is
 * used. When an OTP phone number is known, attaching the screen creates an OtpRetriever;
 * startSmsRetriever then feeds a received code into the block, and hiding or destroying the screen
 * cancels the wait. The default finish listener advances navigation, and the tracking overloads
 * all end at the tracker.
 */
package ru.quararo.components.ui.screens.common;

import android.widget.TextView;

import ru.quararo.components.R;
import ru.quararo.components.logic.entities.EntityPhone;
import ru.quararo.components.logic.interactors.InteractorConfirmCode;
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeSend;
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeVerify;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.common.BlockConfirmCode;
import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.architecture.ui.StatusBarColorController;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.gms.auth.otp.IOtpRetriever;
import ru.zenbeno.gms.auth.otp.OtpRetriever;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitFinishListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.navbar.NavBar;

public abstract class ScreenConfirmCode<T extends BaseNavigationScreen.BaseScreenNavigation> extends ScreenFeature<T> {

    protected TrackerApi tracker;
    protected EntityPhone phone;
    protected DataEntityConfirmCodeSend code;
    protected BlockNavBar.Locators locatorsNavBar;
    /**
     * Read only by init, so setMaskMode must run before init or refresh for the block to enable
     * its mask.
     */
    private boolean isMaskMode = false;
    /**
     * Must be set before onScreenAttach, since the retriever is only created there when this is
     * non-null.
     */
    private String otpPhoneNumber;

    /**
     * Stays null when no OTP phone number was known at attach, which turns every retriever call
     * below into a no-op.
     */
    private IOtpRetriever otpRetriever;

    /**
     * Built anew by each init; null until init has run, so enterCode must not be reached before
     * then.
     */
    protected BlockConfirmCode confirm;

    public ScreenConfirmCode<T> setTracker(TrackerApi tracker) {
        this.tracker = tracker;
        return this;
    }

    public ScreenConfirmCode<T> setStatusBarColorProvider(StatusBarColorProviderApi statusBarColorProvider) {
        this.statusBarColorProvider = statusBarColorProvider;
        return this;
    }

    public ScreenConfirmCode<T> setPhone(EntityPhone phone) {
        this.phone = phone;
        return this;
    }

    public ScreenConfirmCode<T> setCode(DataEntityConfirmCodeSend code) {
        this.code = code;
        return this;
    }

    public ScreenConfirmCode<T> setOtpPhoneNumber(String otpPhoneNumber) {
        this.otpPhoneNumber = otpPhoneNumber;
        return this;
    }

    /**
     * Rebuilds the nav bar, when allowed, and replaces confirm with a fresh block.
     */
    public void refresh() {
        init();
    }

    protected boolean canInitNavBar() {
        return true;
    }

    protected void setMaskMode() {
        isMaskMode = true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_confirm_code;
    }

    @Override
    protected void init() {
        if (canInitNavBar()) initNavBar();

        // A phone given through setPhone wins; the subclass default is used only when none was
        // set, and then stays for later refreshes.
        if (phone == null) phone = getPhoneDefault();

        // Each hook is read once here, so changes to what they return take effect only on the next
        // init.
        BlockConfirmCode.Builder builder = new BlockConfirmCode.Builder<>(activity, getView(), getGroup(), tracker, getImagesApi())
                .interactor(createInteractor())
                .verificationMethod(verificationMethod())
                .phone(phone)
                .enableMask(isMaskMode)
                .note(getNote())
                .showError(showError())
                .showTopSpace(showTopSpace())
                .showBottomSpace(showBottomSpace())
                .listenerResend(getResendListener())
                .listenerLoader(show -> visible(findView(R.id.loader), show))
                .locators(initConfirmLocators())
                .listenerError(getErrorListener())
                .listenerCustomError(getCustomErrorListener())
                .title(getInputTitle())
                .caption(getCaption())
                .buttonConfirmText(getButtonConfirmText())
                .disableButtonByError(disableButtonByError());

        // Optional listeners are passed only when non-null, so a subclass returning null just
        // skips that builder call.
        KitFinishListener finishListener = getFinishListener();
        if (finishListener != null) builder.listenerFinish(finishListener);

        KitValueListener<DataEntityConfirmCodeVerify> listenerValue = getListenerValue();
        if (listenerValue != null) builder.listenerValue(listenerValue);

        KitValueListener<DataResult<DataEntityConfirmCodeVerify>> listenerResult = getListenerResult();
        if (listenerResult != null) builder.listenerResult(listenerResult);

        confirm = builder.build();
    }

    protected BlockConfirmCode.Locators initConfirmLocators() {
        return null;
    }

    @Override
    protected final void getStatusBarColor(KitValueListener<StatusBarColorController> listener) {
        statusBarColorProvider.colorDefault(getScreenTag(), getDisposer(), listener);
    }

    @Override
    protected boolean optionKeyboardHide() {
        return false;
    }

    protected Integer getInputTitle() {
        return null;
    }

    protected KitEventListener getResendListener() {
        return null;
    }

    protected String getCaption() {
        return null;
    }

    protected String getButtonConfirmText() {
        return null;
    }

    protected String getNote() {
        return null;
    }

    protected boolean isNewDesign() {
        return false;
    }

    protected boolean showError() {
        return true;
    }

    protected boolean showTopSpace() {
        return true;
    }

    protected boolean showBottomSpace() {
        return true;
    }

    protected boolean disableButtonByError() {
        return false;
    }

    protected String verificationMethod() {
        return null;
    }

    /**
     * Errors go to confirmError, which does nothing unless a subclass overrides it.
     */
    protected KitValueListener<String> getErrorListener() {
        return this::confirmError;
    }

    protected KitValueListener<String> getCustomErrorListener() {
        return null;
    }

    protected KitValueListener<DataEntityConfirmCodeVerify> getListenerValue() {
        return null;
    }

    protected KitValueListener<DataResult<DataEntityConfirmCodeVerify>> getListenerResult() {
        return null;
    }

    /**
     * Returning null from an override means no finish listener is given to the builder.
     */
    protected KitFinishListener getFinishListener() {
        return () -> navigation.next();
    }

    protected void confirmError(String s) {
    }

    protected void enterCode(String code) {
        confirm.enterCode(code);
    }

    /**
     * Waiting starts only when this is called and onScreenAttach created a retriever; a null code
     * is ignored, any other goes through enterCode to the block.
     */
    protected void startSmsRetriever() {
        if (otpRetriever != null) {
            otpRetriever.startWaitOtp(otpCode -> {
                if (otpCode != null)
                    enterCode(otpCode);
            });
        }
    }

    protected abstract InteractorConfirmCode createInteractor();

    @Override
    protected void onScreenAttach() {
        super.onScreenAttach();
        // The retriever is created once; a number set after an attach without one is picked up on
        // the next attach.
        if (otpRetriever == null && otpPhoneNumber != null) {
            otpRetriever = new OtpRetriever(this, otpPhoneNumber);
        }
    }

    @Override
    protected void onScreenHide() {
        // Nothing here restarts the wait after hiding, so startSmsRetriever has to be called again
        // when the screen returns.
        super.onScreenHide();
        if (otpRetriever != null) {
            otpRetriever.cancelWaitOtp();
        }
    }

    @Override
    protected void destroy() {
        if (otpRetriever != null) {
            otpRetriever.cancelWaitOtp();
        }

        super.destroy();
    }

    @Override
    protected String getScreenTitle() {
        return navBar != null ? navBar.getTitle() : null;
    }

    @Override
    protected BlockNavBar initNavBar() {
        // The new design shows the kit NavBar and hides the legacy one. The legacy path uses
        // locatorsNavBar, which must be set before init if locators are wanted; it builds through
        // the base method, as ScreenFeature's initNavBar(title, locators) would come back here.
        if (isNewDesign()) {
            NavBar navbar = findView(R.id.navbarNewDesign);
            initNavBar(navbar, getNavbarTitle());
            visible(navbar);
            gone(findView(R.id.navbar));
        } else {
            super.initNavBar().setTitle(getString(getNavbarTitle()));
        }
        return navBar;
    }

    protected abstract EntityPhone getPhoneDefault();

    protected abstract ImagesApi getImagesApi();

    /**
     * Must be a string resource id, since the legacy nav bar path resolves it with getString.
     */
    protected abstract int getNavbarTitle();

    /**
     * Click overloads reduce to a label: the current text of a TextView or button, or a string
     * resource; tracker must be set before any of them runs.
     */
    protected void trackClick(TextView view) {
        trackClick(view.getText().toString());
    }

    protected void trackClick(ButtonProgress button) {
        trackClick(button.getText());
    }

    protected void trackClick(int strResId) {
        trackClick(getString(strResId));
    }

    protected void trackClick(String str) {
        tracker.trackClick(str);
    }

    /**
     * int arguments are string resource ids resolved with getString; each overload ends in the
     * all-string one.
     */
    protected void trackConversion(int button, int domain, int block, int screen) {
        trackConversion(getString(button), getString(domain), getString(block), getString(screen));
    }

    protected void trackConversion(String button, String domain, int block, int screen) {
        trackConversion(button, domain, getString(block), getString(screen));
    }

    protected void trackConversion(String button, String domain, String block, String screen) {
        tracker.trackConversion(button, domain, block, screen);
    }
}
