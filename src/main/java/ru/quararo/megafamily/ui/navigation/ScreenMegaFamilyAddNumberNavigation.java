/*
 * Navigation for the add-number screen. It can return to the start screen, or open a success
 * result screen whose only button leads back to the start. The router comes from the dependency
 * provider and is passed to UiNavigation.
 */
package ru.quararo.megafamily.ui.navigation;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.components.ui.screens.common.ScreenResultNewDesign;
import ru.quararo.megafamily.R;
import ru.quararo.megafamily.di.MegaFamilyDependencyProvider;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyAddNumber;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyDetail;

public class ScreenMegaFamilyAddNumberNavigation extends UiNavigation implements ScreenMegaFamilyAddNumber.Navigation {

    private final Provider<ScreenMegaFamilyDetail> screenDetail;
    private final MegaFamilyOuterNavigation outerNavigation;
    private final MegaFamilyDependencyProvider provider;

    @Inject
    public ScreenMegaFamilyAddNumberNavigation(MegaFamilyDependencyProvider provider, Provider<ScreenMegaFamilyDetail> screenDetail) {
        // The router from the dependency provider becomes the inherited router field that both
        // methods use.
        super(provider.router());
        this.provider = provider;
        this.screenDetail = screenDetail;
        this.outerNavigation = provider.outerNavigation();
    }

    @Override
    public void backToStartScreen() {
        router.backToStartScreen();
    }

    @Override
    public void finish(TrackerApi tracker) {
        // The texts all come from string resources, and the primary button calls
        // backToStartScreen, so confirming leaves the whole flow.
        ScreenResultNewDesign.Options options = new ScreenResultNewDesign.Options(ScreenResultNewDesign.Mode.SUCCESS)
                .setNavBarTitle(R.string.megafamily_screen_result_success_navbar_title)
                .setTitle(R.string.megafamily_screen_result_success_title)
                .setSubtitle(R.string.megafamily_screen_result_success_sub_title)
                .setPrimaryButton(R.string.megafamily_screen_result_success_primary_button_text, this::backToStartScreen);

        // The result screen takes its dependencies and tracking level from the provider and
        // reports to the tracker the caller passes in.
        router.openScreen(new ScreenResultNewDesign()
                .setDependencyProvider(provider.screenResultNewDesignDependencyProvider())
                .setTracker(tracker)
                .setTrackingLevel(provider.screenResultTrackingLevel())
                .setOptions(options));
    }
}
