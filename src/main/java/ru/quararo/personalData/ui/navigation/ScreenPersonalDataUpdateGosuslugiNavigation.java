/*
 * Handles the end of the update step that uses the public-services portal. It puts a success
 * result screen in place of the current screen. Both the result screen's only button and its back
 * action return the user to the main settings screen through the outer navigation. The dependency
 * provider is kept so that the tracker and the result-screen dependencies are read when finish
 * runs.
 */
package ru.quararo.personalData.ui.navigation;

import javax.inject.Inject;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.components.ui.navigation.common.ScreenResultNavigation;
import ru.quararo.components.ui.screens.common.ScreenResultNewDesign;
import ru.quararo.personalData.R;
import ru.quararo.personalData.di.PersonalDataDependencyProvider;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataUpdateGosuslugi;

public class ScreenPersonalDataUpdateGosuslugiNavigation extends UiNavigation implements ScreenPersonalDataUpdateGosuslugi.Navigation {

    private final PersonalDataOuterNavigation outerNavigation;
    /**
     * Kept past construction because finish still needs the tracker and the result-screen
     * dependency provider from it.
     */
    private final PersonalDataDependencyProvider provider;

    @Inject
    public ScreenPersonalDataUpdateGosuslugiNavigation(
            PersonalDataDependencyProvider provider) {
        super(provider.router());

        this.outerNavigation = provider.outerNavigation();
        this.provider = provider;
    }

    @Override
    public void finish() {
        // Success mode with resource-based titles. The primary button is bound by method reference
        // to the outer navigation's return to main settings.
        ScreenResultNewDesign.Options options = new ScreenResultNewDesign.Options(ScreenResultNewDesign.Mode.SUCCESS)
                .setNavBarTitle(R.string.personal_data_screen_title_update)
                .setTitle(R.string.personal_data_update_done)
                .setSubtitle(R.string.personal_data_success_update)
                .setPrimaryButton(R.string.components_button_excellent, outerNavigation::backToMainSettingsScreen);

        // The result screen takes the current screen's place on the router. The null second
        // argument to setOptions leaves that option unset.
        router.replaceScreen(new ScreenResultNewDesign()
                .setTracker(provider.trackerApi())
                .setOptions(options, null)
                .setDependencyProvider(provider.screenResultNewDesignDependencyProvider())
                .setScreenNavigation(new ScreenResultNavigation(router) {
                    // Back does the same as the primary button, so every exit from the result
                    // screen leads to main settings. It returns true in every case.
                    @Override
                    public boolean back() {
                        outerNavigation.backToMainSettingsScreen();
                        return true;
                    }
                }));
    }
}
