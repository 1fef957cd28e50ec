/*
 * Routes actions of the SIM cards screen. An operator change opens the region screen for that
 * flow, and a SIM order opens the SIM region screen, both for the given region. Teleport opens a
 * barcode info screen, and captcha uses the shared helper.
 */
package ru.ralrovik.mlk.ui.navigation.maps.sim;

import ru.quararo.components.logic.entities.EntityCaptcha;
import ru.quararo.components.storage.data.entities.DataEntityRegion;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.MapSimMnp;
import ru.ralrovik.mlk.ui.screens.sim.ScreenSimCards;

public class MapSimCards extends MapSimMnp implements ScreenSimCards.Navigation {

    public MapSimCards(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void captcha(EntityCaptcha captcha) {
        // Passes false to the shared captcha helper, while the settings maps in this package pass
        // true.
        screenCaptcha(false, captcha);
    }

    @Override
    public void changeOperator(DataEntityRegion region) {
        openScreen(Screens.mnpRegion(region));
    }

    @Override
    public void simOrder(DataEntityRegion region) {
        openScreen(Screens.simRegion(region));
    }

    @Override
    public void teleport() {
        openScreen(Screens.teleportAboutBarcode());
    }
}
