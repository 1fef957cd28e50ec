/*
 * Handles the family benefit screen's only navigation action by pushing the invite-friend screen
 * through the inherited openScreen.
 */
package ru.ralrovik.mlk.ui.navigation.maps.family;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.family.ScreenFamilyBenefit;

public class MapFamilyBenefit extends Map implements ScreenFamilyBenefit.Navigation {

    public MapFamilyBenefit(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void inviteFriend() {
        openScreen(Screens.inviteFriend());
    }
}
