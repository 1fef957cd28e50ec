/*
 * Shows a full-screen captcha inside a feature screen and reports the code the user enters back to
 * its navigation. Callers chain the setters for tracker, images API, captcha and tracker level
 * before the screen initialises, because init passes those fields straight into
 * BlockCaptchaFullScreen and the tracker. The block calls onCaptchaSuccess, which forwards the
 * code through Navigation.result. Later, errorCaptcha and showCaptchaError push messages back into
 * the same block.
 */
package ru.quararo.components.ui.screens.common;

import ru.quararo.components.R;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.logic.entities.EntityCaptcha;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.blocks.common.BlockCaptchaFullScreen;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.zenbeno.uikit_2_0.navbar.NavBar;

public class ScreenCaptcha<T extends ScreenCaptcha.Navigation> extends ScreenFeature<T> {

    /**
     * Null until init builds it, so errorCaptcha, hideButtonProgress and showCaptchaError only
     * work after init.
     */
    protected BlockCaptchaFullScreen blockCaptcha;

    protected TrackerApi tracker;
    private ImagesApi imagesApi;
    private EntityCaptcha captcha;
    private String description;
    /**
     * Copied into the block once at init, so calling setBackLock after init does not change a
     * block that is already built.
     */
    private boolean backLock = false;

    /**
     * String resource for the nav bar title. A value of 0 or less selects the default captcha
     * title in init.
     */
    private int title = 0;
    private String trackerLevel;

    @Override protected void destroy() {
        // Unlocks before the parent destroy runs, as onScreenHide also does, so the screen is
        // unlocked on whichever of the two paths ends it.
        unlockScreen();
        super.destroy();
    }

    public void errorCaptcha(String error) {
        // Clears the entered text before showing the error, unlike showCaptchaError, which leaves
        // the input in place.
        blockCaptcha.clearInput().showError(error);
    }

    @Override protected int getLayoutId() {
        return R.layout.components_screen_captcha;
    }

    public void hideButtonProgress() {
        blockCaptcha.hideButtonProgress();
    }

    @Override protected void init() {
        initNavBar((NavBar) findView(R.id.navbar), getString(title > 0 ? title : R.string.components_screen_title_captcha));

        // The description goes through KitUtilText.notEmpty with the default captcha text as the
        // second argument. The tracker and imagesApi must already be set here, and the tracker is
        // used again on the next step.
        blockCaptcha = new BlockCaptchaFullScreen(activity, getView(), getGroup(), tracker, imagesApi)
                .setDescription(KitUtilText.notEmpty(description, getString(R.string.components_captcha_text)))
                .setCaptcha(captcha)
                .backLock(backLock)
                .setCaptchaSuccessListener(this::onCaptchaSuccess);

        tracker.trackScreenLevel(trackerLevel);
    }

    protected void onCaptchaSuccess(String code) {
        navigation.result(code);
    }

    @Override protected void onScreenHide() {
        unlockScreen();
        super.onScreenHide();
    }

    @Override protected boolean optionKeyboardHide() {
        return false;
    }

    public ScreenCaptcha<T> setBackLock() {
        backLock = true;
        return this;
    }

    /**
     * The captcha must not be null, because its description is read at once and kept for init.
     */
    public ScreenCaptcha<T> setCaptcha(EntityCaptcha captcha) {
        this.captcha = captcha;
        this.description = captcha.getDescription();

        return this;
    }

    public ScreenCaptcha<T> setImagesApi(ImagesApi imagesApi) {
        this.imagesApi = imagesApi;
        return this;
    }

    public ScreenCaptcha<T> setStatusBarColorProvider(StatusBarColorProviderApi statusBarColorProvider) {
        this.statusBarColorProvider = statusBarColorProvider;
        return this;
    }

    public ScreenCaptcha<T> setTracker(TrackerApi tracker) {
        this.tracker = tracker;
        return this;
    }

    public ScreenCaptcha<T> setTrackerLevel(String trackerLevel) {
        this.trackerLevel = trackerLevel;
        return this;
    }

    protected void showCaptchaError(String error) {
        blockCaptcha.showError(error);
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void result(String code);
    }
}
