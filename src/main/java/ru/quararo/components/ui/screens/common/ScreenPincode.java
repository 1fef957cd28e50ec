/*
 * Base for screens where the user sets a PIN code and then confirms it, built on BlockPincode.
 * Subclasses supply the interactor, pin text, both titles and optionally a biometry creator. Init
 * hands these to the block together with the tracker and profile API, so setTracker and
 * setProfileApi must be called before init. The block drives the flow through callbacks: finishing
 * calls setCodeFinish, biometry success calls navigation.next, a captcha request goes to
 * navigation.captcha, and entering confirm mode swaps the nav bar to the confirm title. A back
 * press first tries to cancel confirm mode and restore the set title.
 */
package ru.quararo.components.ui.screens.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import ru.quararo.components.R;
import ru.quararo.components.features.internal.ProfileApi;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.logic.entities.EntityCaptcha;
import ru.quararo.components.logic.interactors.InteractorPincodeSetup;
import ru.quararo.components.ui.blocks.common.BlockPincode;
import ru.quararo.components.ui.feature.biometry.FeatureBiometry;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitFinishListener;
import ru.zenbeno.uikit_2_0.navbar.NavBar;

public abstract class ScreenPincode<T extends ScreenPincode.Navigation> extends ScreenFeature<T> {

    /**
     * Null until init, so every method that delegates to it except confirmCancel needs init to
     * have run.
     */
    private BlockPincode blockPincode;

    private ProfileApi profileApi;

    protected TrackerApi tracker;
    /**
     * Kept so the title can switch between getTitleSet and getTitleConfirm as the block enters and
     * leaves confirm mode.
     */
    protected NavBar navBarNewDesign;

    protected boolean biometryConfirmDialog() {
        return blockPincode.biometryConfirmDialog();
    }

    protected boolean confirmCancel() {
        // The null check lets a back press that comes before init fall through to the default
        // handling. When the block leaves confirm mode, the set title is restored and the press
        // counts as handled.
        if (blockPincode != null && blockPincode.confirmCancel()) {
            navBarNewDesign.setTitle(getTitleSet());
            return true;
        } else return false;
    }

    protected void confirmModeChanged() {
        navBarNewDesign.setTitle(getTitleConfirm());
    }

    protected void errorAnimate(KitFinishListener listener) {
        blockPincode.errorAnimate(listener);
    }

    protected void errorShow(String error) {
        blockPincode.errorShow(error);
    }

    /**
     * Returns null by default, so the block gets no biometry creator unless a subclass overrides
     * this.
     */
    @Nullable protected FeatureBiometry.IBiometryCreator getBiometry() {
        return null;
    }

    @NonNull protected abstract InteractorPincodeSetup getInteractor();

    @Override protected int getLayoutId() {
        return R.layout.components_screen_pincode;
    }

    @Nullable protected abstract String getPinText();

    @StringRes protected abstract int getTitleConfirm();

    @StringRes protected abstract int getTitleSet();

    @Override protected void init() {
        // navBarNewDesign is assigned inside the call, so the title can be set on it on the next
        // line.
        initNavBar(navBarNewDesign = (NavBar) findView(R.id.navbar));
        navBarNewDesign.setTitle(getTitleSet());

        // The listeners are method references and lambdas on this screen, so the block reaches
        // navigation and the subclass hooks only through them.
        blockPincode = new BlockPincode(activity, getView(), getGroup(), tracker, getBiometry(), profileApi)
                .setFinishListener(this::setCodeFinish)
                .setBiometryListener(data -> navigation.next())
                .setLogoutListener(this::onLogout)
                .setConfirmModeListener(this::confirmModeChanged)
                .setCaptchaListener(captcha -> navigation.captcha(captcha))
                .setInteractor(getInteractor())
                .setPinText(getPinText());
    }

    protected void initButton(int buttonId, KitClickListener listener) {
        blockPincode.setButton(buttonId, listener);
    }

    protected boolean isConfirmMode() {
        return blockPincode.isConfirmMode();
    }

    @Override public boolean onActivityBackPressed() {
        // Back is consumed when it only cancels confirm mode. For example, during confirmation a
        // press returns to the set step instead of leaving the screen.
        if (!confirmCancel()) {
            return super.onActivityBackPressed();
        } else return true;
    }

    /**
     * Вызывается блоком пин-кода при выходе
     */
    protected void onLogout() {

    }

    protected abstract void setCodeFinish();

    public ScreenPincode<T> setProfileApi(ProfileApi profileApi) {
        this.profileApi = profileApi;
        return this;
    }

    public ScreenPincode<T> setStatusBarColorProvider(StatusBarColorProviderApi statusBarColorProvider) {
        this.statusBarColorProvider = statusBarColorProvider;
        return this;
    }

    public ScreenPincode<T> setTracker(TrackerApi tracker) {
        this.tracker = tracker;
        return this;
    }

    protected void unlockPin() {
        // Unlocks the pin block first, then the screen.
        blockPincode.unlock();
        unlockScreen();
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void captcha(EntityCaptcha captcha);
    }
}
