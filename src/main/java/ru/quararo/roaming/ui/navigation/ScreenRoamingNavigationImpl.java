/*
 * Carries out moves from the main roaming screen. details opens ScreenRoamingCountryDetailed for a
 * country id and name through the router. error shows the outer error screen with the same
 * resources as the country detail navigation, and openUrl forwards the link to the router.
 */
package ru.quararo.roaming.ui.navigation;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.roaming.R;
import ru.quararo.roaming.di.RoamingDependencyProvider;
import ru.quararo.roaming.ui.screens.ScreenRoaming;
import ru.quararo.roaming.ui.screens.ScreenRoamingCountryDetailed;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;

public class ScreenRoamingNavigationImpl extends UiNavigation implements ScreenRoaming.Navigation {

    @Inject
    protected Provider<ScreenRoamingCountryDetailed> screenRoamingCountryDetailed;

    private final RoamingOuterNavigation outerNavigation;

    @Inject
    public ScreenRoamingNavigationImpl(RoamingDependencyProvider dependencyProvider) {
        super(dependencyProvider.router());

        outerNavigation = dependencyProvider.outerNavigation();
    }

    @Override
    public void details(String countryId, String countryName) {
        // Each call takes a new screen from the Provider and sets its id and name before opening
        // it.
        router.openScreen(screenRoamingCountryDetailed.get().setCountryId(countryId).setCountryName(countryName));
    }

    @Override
    public void error(String navbarTitle, KitClickListener clickListener) {
        outerNavigation.error(navbarTitle, R.drawable.uikit_fail,
                R.string.roaming_option_detailed_error_title, R.string.roaming_option_detailed_error_subtitle, R.string.roaming_option_detailed_error_button_text, clickListener);
    }

    @Override
    public void openUrl(String url) {
        router.openLink(url);
    }
}
