/*
 * Navigation for the family detail screen. It sends SIM ordering and tariff selection to the
 * feature's outer navigation, and opens add-number, group management and member detail screens
 * through the router. It also builds result screens and manages a captcha screen. captcha opens
 * the screen, captchaError shows a message on it while it is on top, and captchaClose removes it.
 * Screens come from Providers, so each call opens a fresh instance.
 */
package ru.quararo.megafamily.ui.navigation;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.logic.entities.EntityCaptcha;
import ru.quararo.components.storage.data.entities.DataEntityRegion;
import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.components.ui.screens.common.ScreenCaptcha;
import ru.quararo.components.ui.screens.common.ScreenResultNewDesign;
import ru.quararo.megafamily.R;
import ru.quararo.megafamily.di.MegaFamilyDependencyProvider;
import ru.quararo.megafamily.logic.entities.devicesinfo.EntityMegaFamilyDevicesInfo;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyAddNumber;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyDetail;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyDeviceDetail;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyGroupManagement;
import ru.zenbeno.architecture.ui.BaseScreen;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;

public class ScreenMegaFamilyDetailNavigation extends UiNavigation implements ScreenMegaFamilyDetail.Navigation {

    private final Provider<ScreenMegaFamilyGroupManagement> screenGroupManagement;
    private final Provider<ScreenMegaFamilyDeviceDetail> screenDeviceDetail;
    private final Provider<ScreenMegaFamilyAddNumber> addNumber;

    private final MegaFamilyDependencyProvider provider;
    private final MegaFamilyOuterNavigation outerNavigation;

    @Inject
    public ScreenMegaFamilyDetailNavigation(
            MegaFamilyDependencyProvider provider,
            Provider<ScreenMegaFamilyGroupManagement> screenGroupManagement,
            Provider<ScreenMegaFamilyDeviceDetail> screenDeviceDetail,
            Provider<ScreenMegaFamilyAddNumber> addNumber) {
        // The router from the dependency provider becomes the inherited router field used by every
        // method here.
        super(provider.router());

        this.screenGroupManagement = screenGroupManagement;
        this.provider = provider;
        this.screenDeviceDetail = screenDeviceDetail;
        this.addNumber = addNumber;
        this.outerNavigation = provider.outerNavigation();
    }

    @Override
    public void orderSim(DataEntityRegion region) {
        // Delegates to the outer navigation taken from the dependency provider in the constructor.
        outerNavigation.orderSim(region);
    }

    @Override
    public void orderSimTimeExpired(String traceId) {
        outerNavigation.orderSimTimeExpired(traceId);
    }

    @Override
    public void selectTariff() {
        outerNavigation.selectTariff();
    }

    @Override
    public void backToStartScreen() {
        router.backToStartScreen();
    }

    @Override
    public void addNumber(EntityMegaFamilyDevicesInfo entityMegaFamilyDevicesInfo, String productOfferingId) {
        // Builds a new add-number screen on each call and hands it a fixed string key together
        // with the devices info and the product offering id.
        router.openScreen(addNumber.get().setData("megafamily_screen_add_number_member", entityMegaFamilyDevicesInfo, productOfferingId));
    }

    @Override
    public void groupSettings() {
        router.openScreen(screenGroupManagement.get());
    }

    @Override
    public void groupLeaveResult(boolean isGroupLeaveSuccess, String errorMessage, TrackerApi tracker) {
        // One flag picks the mode, title, button text and action. Success shows the success title
        // and button and returns to the start screen; failure shows the error texts and goes back
        // one screen. errorMessage is used as the subtitle in both cases.
        ScreenResultNewDesign.Options options = new ScreenResultNewDesign.Options(isGroupLeaveSuccess ? ScreenResultNewDesign.Mode.SUCCESS : ScreenResultNewDesign.Mode.ERROR)
                .setNavBarTitle(R.string.megafamily_detail_leave_group_result_screen_title)
                .setTitle(isGroupLeaveSuccess ? R.string.megafamily_detail_leave_group_result_success_title : R.string.megafamily_detail_leave_group_result_error_title)
                .setSubtitle(errorMessage)
                .setPrimaryButton(isGroupLeaveSuccess ? R.string.megafamily_button_great : R.string.megafamily_button_understand, isGroupLeaveSuccess ? this::backToStartScreen : this::backScreen);

        router.openScreen(new ScreenResultNewDesign()
                .setDependencyProvider(provider.screenResultNewDesignDependencyProvider())
                .setTracker(tracker)
                .setTrackingLevel(provider.screenResultTrackingLevel())
                .setOptions(options));
    }

    @Override
    public void backScreen() {
        router.back();
    }

    @Override
    public void memberStatus(String msisdn) {
        // Opens a new member detail screen for the given msisdn.
        router.openScreen(screenDeviceDetail.get().setMemberMsisdn(msisdn));
    }

    @Override
    public void captcha(EntityCaptcha entityCaptcha) {
        // Closes a captcha screen already on top first, so a new captcha does not stack over an
        // old one.
        captchaClose();

        ScreenCaptcha screenCaptcha = (ScreenCaptcha) new ScreenCaptcha<>()
                .setTracker(provider.trackerApi())
                .setStatusBarColorProvider(provider.statusBarColor())
                .setImagesApi(provider.imagesApi())
                .setCaptcha(entityCaptcha)
                .setScreenNavigation(new ScreenCaptcha.Navigation() {
                    @Override
                    public void result(String value) {

                        // Passes the entered value to the captcha's listener when one is set and
                        // otherwise drops it; the screen stays open until captchaClose is called.
                        if (entityCaptcha.getResultListener() != null) {
                            entityCaptcha.getResultListener().value(value);
                        }
                    }

                    @Override
                    public boolean back() {
                        // Returns the router's own result for the back action.
                        return router.back();
                    }
                });

        router.openScreen(screenCaptcha);
    }

    @Override
    public void captchaClose() {
        // Goes back only when the top screen is a captcha, so calling this with no captcha open
        // does nothing.
        if (router.getActiveScreen() instanceof ScreenCaptcha) {
            router.back(); // Close CAPTCHA screen
        }
    }

    @Override
    public void captchaError(String errorMessage) {
        BaseScreen activeScreen = router.getActiveScreen();
        // The error message reaches the captcha only if it is the active screen; otherwise it is
        // dropped.
        if (activeScreen instanceof ScreenCaptcha) ((ScreenCaptcha) activeScreen).errorCaptcha(errorMessage);
    }

    @Override
    public void openUrl(String url) {
        router.openLink(url);
    }

    @Override
    public void showScreenResult(boolean isSuccess, String navTitle, String title, String subTitle, String buttonTitle, TrackerApi tracker, KitClickListener clickListener) {
        // Unlike groupLeaveResult, every text and the button action come from the caller; the flag
        // only chooses success or error mode.
        ScreenResultNewDesign.Options options = new ScreenResultNewDesign.Options(isSuccess ? ScreenResultNewDesign.Mode.SUCCESS : ScreenResultNewDesign.Mode.ERROR)
                .setNavBarTitle(navTitle)
                .setTitle(title)
                .setSubtitle(subTitle)
                .setPrimaryButton(buttonTitle, clickListener);

        router.openScreen(new ScreenResultNewDesign()
                .setDependencyProvider(provider.screenResultNewDesignDependencyProvider())
                .setTracker(tracker)
                .setTrackingLevel(provider.screenResultTrackingLevel())
                .setOptions(options));
    }
}
