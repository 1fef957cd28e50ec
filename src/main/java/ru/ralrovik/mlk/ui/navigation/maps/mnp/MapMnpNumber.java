/*
 * Navigation map for the MNP number step. error opens the MNP error screen with the given text,
 * and next carries the EntityMnpInfo forward to the declaration screen. Both paths go through
 * openScreen.
 */
package ru.ralrovik.mlk.ui.navigation.maps.mnp;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.entities.EntityMnpInfo;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.MapSimMnp;
import ru.ralrovik.mlk.ui.screens.mnp.ScreenMnpNumber;

public class MapMnpNumber extends MapSimMnp implements ScreenMnpNumber.Navigation {

    public MapMnpNumber(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void error(String text) {
        openScreen(Screens.mnpError(text));
    }

    @Override
    public void next(EntityMnpInfo entity) {
        openScreen(Screens.mnpDeclaration(entity));
    }
}
