/*
 * Opens result screens for the number details screen: error() shows a fixed error result, and
 * finish() shows a success result with texts supplied by the caller. Both build
 * ScreenResultNewDesign options and open a new result screen through the router inherited from
 * UiNavigation. The dependency provider supplies that screen's dependencies and tracker. The
 * constructor sets the router and outer navigation that both methods rely on.
 */
package ru.quararo.additionalNumbers.ui.navigation;

import javax.inject.Inject;

import ru.quararo.additionalNumbers.R;
import ru.quararo.additionalNumbers.di.AdditionalNumbersDependencyProvider;
import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbers;
import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbersDetails;
import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.components.ui.screens.common.ScreenResultNewDesign;

public class ScreenAdditionalNumbersDetailsNavigationImpl extends UiNavigation implements ScreenAdditionalNumbersDetails.Navigation {

    private final AdditionalNumbersOuterNavigation outerNavigation;
    private final AdditionalNumbersDependencyProvider dependencyProvider;

    @Inject
    public ScreenAdditionalNumbersDetailsNavigationImpl(AdditionalNumbersDependencyProvider dependencyProvider) {
        super(dependencyProvider.router());
        this.outerNavigation = dependencyProvider.outerNavigation();
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public void error() {
        // All texts here are fixed resources about a failed deletion; the navigation bar uses the
        // result title, unlike finish().
        ScreenResultNewDesign.Options options = new ScreenResultNewDesign.Options(ScreenResultNewDesign.Mode.ERROR)
                .setNavBarTitle(R.string.additional_numbers_screen_title_result)
                .setTitle(R.string.additional_numbers_delete_error_title)
                .setSubtitle(R.string.additional_numbers_delete_error_note)
                .setPrimaryButton(R.string.components_button_back, () -> {
                    // When the router reports that it could not return to ScreenAdditionalNumbers,
                    // the button falls back to the main mobile screen through the outer
                    // navigation.
                    if (!router.backToScreen(ScreenAdditionalNumbers.class)) {
                        outerNavigation.backToScreenMainMobile();
                    }
                });

        router.openScreen(new ScreenResultNewDesign()
                .setDependencyProvider(dependencyProvider.screenResultNewDesignDependencyProvider())
                .setTracker(dependencyProvider.trackerDataApi())
                .setOptions(options));
    }

    @Override
    public void finish(String title, String subTitle) {
        // title and subTitle are plain strings from the caller rather than resource ids, so the
        // success text can change per result. The button ignores the back stack and goes straight
        // to the main mobile screen.
        ScreenResultNewDesign.Options options = new ScreenResultNewDesign.Options(ScreenResultNewDesign.Mode.SUCCESS)
                .setNavBarTitle(R.string.additional_numbers_screen_title)
                .setTitle(title)
                .setSubtitle(subTitle)
                .setPrimaryButton(R.string.additional_numbers_delete_result_btn_main, outerNavigation::backToScreenMainMobile);

        router.openScreen(new ScreenResultNewDesign()
                .setDependencyProvider(dependencyProvider.screenResultNewDesignDependencyProvider())
                .setTracker(dependencyProvider.trackerDataApi())
                .setOptions(options));
    }
}
