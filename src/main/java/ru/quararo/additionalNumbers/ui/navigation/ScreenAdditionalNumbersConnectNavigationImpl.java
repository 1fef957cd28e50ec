/*
 * Handles the connect screen's next step by opening a success result screen whose single button
 * goes back to the main mobile screen through the outer navigation. The constructor passes the
 * dependency provider's router to UiNavigation and keeps the provider so that it can supply the
 * result screen's dependencies and tracker.
 */
package ru.quararo.additionalNumbers.ui.navigation;

import javax.inject.Inject;

import ru.quararo.additionalNumbers.R;
import ru.quararo.additionalNumbers.di.AdditionalNumbersDependencyProvider;
import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbersConnect;
import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.components.ui.screens.common.ScreenResultNewDesign;

public class ScreenAdditionalNumbersConnectNavigationImpl extends UiNavigation implements ScreenAdditionalNumbersConnect.Navigation {

    private final AdditionalNumbersOuterNavigation outerNavigation;
    private final AdditionalNumbersDependencyProvider dependencyProvider;

    @Inject
    public ScreenAdditionalNumbersConnectNavigationImpl(AdditionalNumbersDependencyProvider dependencyProvider) {
        super(dependencyProvider.router());
        this.outerNavigation = dependencyProvider.outerNavigation();
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public void next() {
        // The texts are string resource ids. The button action is a method reference bound to
        // outerNavigation, so it runs only when the button is pressed.
        ScreenResultNewDesign.Options options = new ScreenResultNewDesign.Options(ScreenResultNewDesign.Mode.SUCCESS)
                .setNavBarTitle(R.string.additional_numbers_screen_title)
                .setTitle(R.string.additional_numbers_connect_success_title)
                .setSubtitle(R.string.additional_numbers_connect_success_body)
                .setPrimaryButton(R.string.additional_numbers_connect_result_btn_main, outerNavigation::backToScreenMainMobile);

        // A new result screen is built on each call and opened through the router that was given
        // to UiNavigation in the constructor.
        router.openScreen(new ScreenResultNewDesign()
                .setDependencyProvider(dependencyProvider.screenResultNewDesignDependencyProvider())
                .setTracker(dependencyProvider.trackerDataApi())
                .setOptions(options));
    }
}
