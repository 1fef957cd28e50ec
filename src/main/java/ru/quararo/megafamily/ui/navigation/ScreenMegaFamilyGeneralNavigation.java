/*
 * Handles navigation for the general MegaFamily screen: opening detail and add-number screens from
 * injected Providers, and showing, closing and reporting errors into a captcha screen. It also
 * shows the invitation accept/decline result page, opens links, and delegates SIM ordering and
 * tariff detail to the outer navigation. The router comes from the dependency provider rather than
 * as a separate argument. The screenDetail and addNumber fields are set by field injection after
 * the constructor runs, so they are still null inside the constructor.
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
import ru.quararo.megafamily.logic.entities.groupsinfo.EntityMegaFamilyGroupsInfo;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyAddNumber;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyDetail;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyGeneral;
import ru.zenbeno.architecture.ui.BaseScreen;

public class ScreenMegaFamilyGeneralNavigation extends UiNavigation implements ScreenMegaFamilyGeneral.Navigation {
    /**
     * Protected and non-final so the members injector can assign it; get() is called on each
     * navigation request rather than once.
     */
    @Inject protected Provider<ScreenMegaFamilyDetail> screenDetail;
    @Inject protected Provider<ScreenMegaFamilyAddNumber> addNumber;
    private final MegaFamilyOuterNavigation outerNavigation;
    private final MegaFamilyDependencyProvider provider;

    @Inject
    public ScreenMegaFamilyGeneralNavigation(MegaFamilyDependencyProvider provider) {
        super(provider.router());
        outerNavigation = provider.outerNavigation();
        this.provider = provider;
    }

    @Override
    public void backToStartScreen() {
        router.backToStartScreen();
    }

    @Override
    public void captcha(EntityCaptcha entity) {
        // Pops any captcha already on top first, so a second captcha call replaces the current one
        // instead of stacking another.
        captchaClose();

        // The cast is needed because the chained setters return a broader type; the anonymous
        // Navigation captures entity so its result listener receives the entered code.
        ScreenCaptcha<?> screen = (ScreenCaptcha<?>) new ScreenCaptcha<>()
                .setTracker(provider.trackerApi())
                .setStatusBarColorProvider(provider.statusBarColor())
                .setImagesApi(provider.imagesApi())
                .setCaptcha(entity)
                .setScreenNavigation(new ScreenCaptcha.Navigation() {
                    @Override
                    public void result(String code) {
                        // The result listener is optional; with none set, the entered code is
                        // simply dropped.
                        if (entity.getResultListener() != null) {
                            entity.getResultListener().value(code);
                        }
                    }

                    @Override
                    public boolean back() {
                        // Returns the router's own result so the captcha screen learns whether the
                        // back step was handled.
                        return router.back();
                    }
                });

        router.openScreen(screen);
    }

    @Override
    public void captchaClose() {
        // Pops only when a captcha is on top, so calling this with no captcha shown leaves the
        // stack untouched.
        if (router.getActiveScreen() instanceof ScreenCaptcha) {
            router.back();
        }
    }

    @Override
    public void captchaError(String err) {
        BaseScreen screen = router.getActiveScreen();
        // The error text is dropped when the active screen is not a captcha, for example after it
        // has already been closed.
        if (screen instanceof ScreenCaptcha) {
            ((ScreenCaptcha) screen).errorCaptcha(err);
        }
    }

    @Override
    public void createGroup(EntityMegaFamilyDevicesInfo entity, String productOfferingId) {
        // The key string tells the shared add-number screen it is creating a group, as opposed to
        // the member-adding key used from group management.
        router.openScreen(addNumber.get()
                .setData("megafamily_screen_add_number_group", entity, productOfferingId));
    }

    @Override
    public void detailed(EntityMegaFamilyGroupsInfo entity) {
        router.openScreen(screenDetail.get().setData(entity));
    }

    @Override
    public void invitationResult(boolean success, TrackerApi trackerApi) {
        // Mode is SUCCESS in both branches; success only chooses between accept and decline texts,
        // so success=false shows the decline title and subtitle under the same navbar title. The
        // primary button calls backToStartScreen in both cases.
        ScreenResultNewDesign.Options options = new ScreenResultNewDesign.Options(ScreenResultNewDesign.Mode.SUCCESS)
                .setNavBarTitle(R.string.megafamily_screen_result_accept_invitation_navbar_title)
                .setTitle(success
                        ? R.string.megafamily_screen_result_accept_invitation_success_title
                        : R.string.megafamily_screen_result_decline_invitation_success_title)
                .setSubtitle(success
                        ? R.string.megafamily_screen_result_accept_invitation_success_sub_title
                        : R.string.megafamily_screen_result_decline_invitation_success_sub_title)
                .setPrimaryButton(R.string.megafamily_screen_result_accept_invitation_success_primary_button_text, this::backToStartScreen);

        // Paints the title green for both the accept and decline outcomes.
        ScreenResultNewDesign.OptionsExtra optionsExtra = new ScreenResultNewDesign.OptionsExtra()
                .setTitleColor(R.color.uikit_green);

        // Only the tracker comes from the caller; dependencies and tracking level come from the
        // MegaFamily provider.
        router.openScreen(new ScreenResultNewDesign()
                .setDependencyProvider(provider.screenResultNewDesignDependencyProvider())
                .setTracker(trackerApi)
                .setTrackingLevel(provider.screenResultTrackingLevel())
                .setOptions(options, optionsExtra)
        );
    }

    @Override
    public void openUrl(String url) {
        router.openLink(url);
    }

    @Override
    public void orderSim(DataEntityRegion entity) {
        outerNavigation.orderSim(entity);
    }

    @Override
    public void orderSimTimeExpired(String error) {
        outerNavigation.orderSimTimeExpired(error);
    }

    @Override
    public void tariffDetail(String tariffId) {
        outerNavigation.tariffDetail(tariffId);
    }
}
