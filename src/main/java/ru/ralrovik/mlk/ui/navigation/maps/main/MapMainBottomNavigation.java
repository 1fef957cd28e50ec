/*
 * Handles taps on the main bottom tab bar. Each tab except Mobile goes through openMainScreen,
 * which opens the tab's screen on top of the mobile main screen but replaces any other active
 * screen. The Finances tab picks its screen from the user's segment, read through a lazily
 * resolved profile API.
 */
package ru.ralrovik.mlk.ui.navigation.maps.main;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.ui.navigation.main.MapMainBottomNavigationComponent;
import ru.ralrovik.mlk.ui.blocks.main.BlockMainNavigation;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile;

public class MapMainBottomNavigation extends Map implements BlockMainNavigation.Navigation {

    @Inject
    protected Lazy<FeatureProfileDataApi> profileDataApi;

    public MapMainBottomNavigation(NavigationController controller) {
        super(controller);
        // Injection runs after super so that profileDataApi is set before any tab handler can run;
        // tabFinances depends on it.
        MapMainBottomNavigationComponent.create(controller).inject(this);
    }

    /**
     * Example: with ScreenMainMobile active, tapping Services opens the services screen on top of
     * it; tapping Loyalty while Services is active then replaces Services instead.
     */
    private void openMainScreen(BaseNavigationScreen screen) {
        if (activeScreen() instanceof ScreenMainMobile) {
            openScreen(screen);
        } else {
            replaceScreen(screen);
        }
    }

    @Override
    public void tabMobile() {
        // The Mobile tab opens no screen of its own; it only returns to the start screen.
        backToStartScreen();
    }

    @Override
    public void tabServices() {
        openMainScreen(Screens.mainServices());
    }

    @Override
    public void tabLoyalty() {
        openMainScreen(Screens.mainLoyalty());
    }

    @Override
    public void tabFinances() {
        // The segment is read again on each tap, so the chosen screen follows the current profile
        // data: B2B users get mainFinances, all others get mainFinancesNewDesign.
        boolean isSegmentB2b = profileDataApi.get().isSegmentB2b();
        openMainScreen(isSegmentB2b ? Screens.mainFinances() :  Screens.mainFinancesNewDesign());
    }

    @Override
    public void tabSettings() {
        openMainScreen(Screens.mainSettings());
    }
}
