/*
 * Turns the outcomes of the roaming savings screen into result screens. error() and result() each
 * build a ScreenResultNewDesign with the savings nav bar title and a primary button that hands
 * over to RoamingOuterNavigation.mainMobile. Each one wires in the result-screen dependencies and
 * tracker, then opens the screen on the router passed to UiNavigation. openUrl goes straight to
 * the router.
 */
package ru.quararo.roaming.ui.navigation;

import javax.inject.Inject;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.components.ui.screens.common.ScreenResultNewDesign;
import ru.quararo.roaming.R;
import ru.quararo.roaming.di.RoamingDependencyProvider;
import ru.quararo.roaming.ui.screens.ScreenRoamingSavings;

public class ScreenRoamingSavingsNavigationImpl extends UiNavigation implements ScreenRoamingSavings.Navigation {

    private final RoamingDependencyProvider dependencyProvider;
    private final RoamingOuterNavigation outerNavigation;

    @Inject
    public ScreenRoamingSavingsNavigationImpl(RoamingDependencyProvider dependencyProvider) {
        super(dependencyProvider.router());
        this.dependencyProvider = dependencyProvider;
        this.outerNavigation = dependencyProvider.outerNavigation();
    }

    @Override
    public void error() {
        ScreenResultNewDesign.Options options = new ScreenResultNewDesign.Options(ScreenResultNewDesign.Mode.ERROR)
                .setNavBarTitle(R.string.roaming_savings_screen_title)
                .setTitle(R.string.roaming_savings_result_error_title)
                .setSubtitle(R.string.roaming_savings_result_error_subtitle)
                .setPrimaryButton(R.string.roaming_savings_result_button_text, outerNavigation::mainMobile);

        ScreenResultNewDesign screenResultNewDesign = new ScreenResultNewDesign();
        screenResultNewDesign.setDependencyProvider(dependencyProvider.screenResultNewDesignDependencyProvider())
                .setTracker(dependencyProvider.trackerDataApi())
                .setOptions(options);

        router.openScreen(screenResultNewDesign);
    }

    @Override
    public void openUrl(String url) {
        router.openLink(url);
    }

    @Override
    public void result(boolean isActivated) {
        // The subtitle is resolved to text here through router.getActivity(), so an activity must
        // be available when result is called. isActivated true picks the activated text and false
        // picks the deactivated one.
        String geoOption = isActivated ?
                router.getActivity().getString(R.string.roaming_savings_result_activated_text) :
                router.getActivity().getString(R.string.roaming_savings_result_deactivated_text);

        // Same layout as error() except for SUCCESS mode and a subtitle passed as ready text
        // rather than as a resource id.
        ScreenResultNewDesign.Options options = new ScreenResultNewDesign.Options(ScreenResultNewDesign.Mode.SUCCESS)
                .setNavBarTitle(R.string.roaming_savings_screen_title)
                .setTitle(R.string.roaming_savings_result_title)
                .setSubtitle(geoOption)
                .setPrimaryButton(R.string.roaming_savings_result_button_text, outerNavigation::mainMobile);

        ScreenResultNewDesign screenResultNewDesign = new ScreenResultNewDesign();
        screenResultNewDesign.setDependencyProvider(dependencyProvider.screenResultNewDesignDependencyProvider())
                .setTracker(dependencyProvider.trackerDataApi())
                .setOptions(options);

        router.openScreen(screenResultNewDesign);
    }
}
