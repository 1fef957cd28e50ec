/*
 * Carries out moves from the country detail screen. option asks the Provider for an option screen,
 * sets the country, option id, name and active flag on it, and opens it through the router. error
 * hands off to outer navigation with fixed failure resources, and openUrl passes the link to the
 * router.
 */
package ru.quararo.roaming.ui.navigation;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.roaming.R;
import ru.quararo.roaming.di.RoamingDependencyProvider;
import ru.quararo.roaming.ui.screens.ScreenRoamingCountryDetailed;
import ru.quararo.roaming.ui.screens.ScreenRoamingOptionDetailed;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;

public class ScreenRoamingCountryDetailedNavigationImpl extends UiNavigation implements ScreenRoamingCountryDetailed.Navigation {

    @Inject
    protected Provider<ScreenRoamingOptionDetailed> screenRoamingOptionDetailed;

    private final RoamingOuterNavigation outerNavigation;

    @Inject
    public ScreenRoamingCountryDetailedNavigationImpl(RoamingDependencyProvider dependencyProvider) {
        // The router from the dependency provider goes to UiNavigation, which makes it available
        // as router.
        super(dependencyProvider.router());

        outerNavigation = dependencyProvider.outerNavigation();
    }

    //---------------------------- ПЕРЕХОД НА ЭКРАН С ОПИСАНИЕМ ОПЦИИ -------------------------------------------

    @Override
    public void option(String countryId, String currentOptionId, String optionName, boolean isActive) {
        // Each call takes a new get() result, so the screen is set up fresh before it opens.
        router.openScreen(screenRoamingOptionDetailed.get().setCountryId(countryId).
                setOptionId(currentOptionId).
                setOptionName(optionName).
                setActive(isActive));
    }

    //---------------------------- ПЕРЕХОД НА ЭКРАН С ОШИБКОЙ -------------------------------

    @Override
    public void error(String navbarTitle, KitClickListener clickListener) {
        // Combines the caller's navbar title and listener with the fixed fail image and the title,
        // subtitle and button text strings.
        outerNavigation.error(navbarTitle, R.drawable.uikit_fail,
                R.string.roaming_option_detailed_error_title, R.string.roaming_option_detailed_error_subtitle, R.string.roaming_option_detailed_error_button_text, clickListener);
    }

    //---------------------------- ПЕРЕХОД НА УРЛ -------------------------------

    @Override
    public void openUrl(String url) {
        router.openLink(url);
    }
}
