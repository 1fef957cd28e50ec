/*
 * Routes invitation-screen actions to the router: going back one screen, returning to the start
 * screen, and opening a result page in SUCCESS or ERROR mode. That page is built from
 * caller-supplied titles, button text, tracker and click listener. Its dependencies and tracking
 * level come from the MegaFamily dependency provider.
 */
package ru.quararo.megafamily.ui.navigation;

import javax.inject.Inject;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.components.ui.screens.common.ScreenResultNewDesign;
import ru.quararo.megafamily.di.MegaFamilyDependencyProvider;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyInvitations;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;

public class ScreenMegaFamilyInvitationsNavigation extends UiNavigation implements ScreenMegaFamilyInvitations.Navigation {
    private final MegaFamilyDependencyProvider provider;
    private final MegaFamilyOuterNavigation outerNavigation;

    @Inject
    public ScreenMegaFamilyInvitationsNavigation(FeatureRouter router,
                                                 MegaFamilyDependencyProvider provider) {
        super(router);
        this.provider = provider;
        // Obtained once at construction, so the provider must already hold it.
        this.outerNavigation = provider.outerNavigation();
    }

    @Override public void backScreen() {
        // Pops a single screen, and the boolean that router.back() returns is ignored here.
        router.back();
    }

    @Override
    public void backToStartScreen() {
        router.backToStartScreen();
    }

    @Override
    public void showScreenResult(boolean success, String navbarTitle, String title, String subTitle, String primaryButtonText, TrackerApi trackerApi, KitClickListener clickListener) {
        // success=false yields ERROR and any other call uses SUCCESS, with the given texts shown
        // either way.
        ScreenResultNewDesign.Mode mode = ScreenResultNewDesign.Mode.SUCCESS;

        if (!success) {
            mode = ScreenResultNewDesign.Mode.ERROR;
        }

        ScreenResultNewDesign.Options options = new ScreenResultNewDesign.Options(mode)
                .setNavBarTitle(navbarTitle)
                .setTitle(title)
                .setSubtitle(subTitle)
                .setPrimaryButton(primaryButtonText, clickListener);

        // Each call opens a new result screen, and the caller's click listener decides what its
        // primary button does.
        router.openScreen(new ScreenResultNewDesign()
                .setDependencyProvider(provider.screenResultNewDesignDependencyProvider())
                .setTracker(trackerApi)
                .setTrackingLevel(provider.screenResultTrackingLevel())
                .setOptions(options)
        );
    }
}
