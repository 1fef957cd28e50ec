/*
 * Routes the device-detail screen's navigation requests to the shared FeatureRouter. It handles
 * going back, returning to the start screen, showing a success or error result page, and opening
 * the multi-account add-number screen. Top-up is handed to the outer navigation taken from the
 * dependency provider. The multi-account presentation API arrives wrapped in a Lazy, so it is only
 * obtained when multiaccAddAccount is first called.
 */
package ru.quararo.megafamily.ui.navigation;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.components.ui.screens.common.ScreenResultNewDesign;
import ru.quararo.megafamily.di.MegaFamilyDependencyProvider;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyDeviceDetail;
import ru.quararo.multiacc.api.FeatureMultiaccPresentationApi;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;

public class ScreenMegaFamilyDeviceDetailNavigation extends UiNavigation implements ScreenMegaFamilyDeviceDetail.Navigation {
    /**
     * Resolved on the first get() call; Lazy then returns that same instance on later calls.
     */
    private final Lazy<FeatureMultiaccPresentationApi> featureMultiaccPresentation;
    private final MegaFamilyDependencyProvider provider;
    private final MegaFamilyOuterNavigation outerNavigation;

    @Inject
    public ScreenMegaFamilyDeviceDetailNavigation(FeatureRouter router,
                                                  MegaFamilyDependencyProvider provider,
                                                  Lazy<FeatureMultiaccPresentationApi> featureMultiaccPresentation) {
        super(router);
        this.provider = provider;
        this.featureMultiaccPresentation = featureMultiaccPresentation;
        // Read once at construction, so provider.outerNavigation() must already return a usable
        // value when this object is built.
        this.outerNavigation = provider.outerNavigation();
    }

    @Override
    public void backScreen() {
        router.back();
    }

    @Override
    public void backToStartScreen() {
        router.backToStartScreen();
    }

    @Override
    public void deleteResult(boolean success, String navbarTitle, String title, String subTitle, String primaryButtonText, TrackerApi trackerApi, KitClickListener clickListener) {
        // Starts from SUCCESS and switches to ERROR only when success is false; for example
        // deleteResult(false, ...) shows the error variant with the same texts and button.
        ScreenResultNewDesign.Mode mode = ScreenResultNewDesign.Mode.SUCCESS;

        if (!success) {
            mode = ScreenResultNewDesign.Mode.ERROR;
        }

        ScreenResultNewDesign.Options options = new ScreenResultNewDesign.Options(mode)
                .setNavBarTitle(navbarTitle)
                .setTitle(title)
                .setSubtitle(subTitle)
                .setPrimaryButton(primaryButtonText, clickListener);

        // The result screen gets its dependencies and tracking level from the provider but its
        // tracker from the caller, so each caller picks which tracker records the result page.
        router.openScreen(new ScreenResultNewDesign()
                .setDependencyProvider(provider.screenResultNewDesignDependencyProvider())
                .setTracker(trackerApi)
                .setTrackingLevel(provider.screenResultTrackingLevel())
                .setOptions(options)
        );
    }

    @Override
    public void multiaccAddAccount(String phone, String name) {
        // The first call here triggers resolution of the multi-account API; phone and name are
        // passed straight through to its add-number screen.
        router.openScreen(featureMultiaccPresentation.get().getScreenAddNumber(phone, name));
    }

    @Override
    public void topUp() {
        outerNavigation.topUp();
    }
}
