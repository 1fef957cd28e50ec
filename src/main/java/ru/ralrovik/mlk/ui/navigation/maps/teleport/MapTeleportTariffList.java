/*
 * Routes actions from the teleport tariff list. Carousels open another tariff list built from
 * them, and a chosen tariff opens its detailed screen. Errors become an ERROR_TARIFFS info screen,
 * and reset returns to the teleport start screen.
 */
package ru.ralrovik.mlk.ui.navigation.maps.teleport;

import android.util.Pair;

import java.util.List;

import ru.quararo.tariffs.api.logic.entities.EntityTariffsCarousel;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportInfo;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportTariffList;

public class MapTeleportTariffList extends Map implements ScreenTeleportTariffList.Navigation {

    public MapTeleportTariffList(NavigationController navigation) {
        super(navigation);
    }

    @Override
    public void carousels(List<EntityTariffsCarousel> carousels) {
        // Uses the two-argument overload with true, unlike the single null-argument call made when
        // entering from the start or MNP screens.
        openScreen(Screens.teleportTariffList(carousels, true));
    }

    @Override
    public void error() {
        ScreenTeleportInfo.TeleportInfoScreenArgs teleportInfoScreenArgs = new ScreenTeleportInfo.TeleportInfoScreenArgs();
        teleportInfoScreenArgs.setResult("ERROR_TARIFFS");
        replaceScreen(Screens.teleportInfo(teleportInfoScreenArgs));
    }

    @Override
    public void openUrl(String url) {
        // Delegates straight to the inherited Map.openUrl.
        super.openUrl(url);
    }

    @Override
    public void reset(boolean isSpn) {
        replaceStartScreen(Screens.teleportStart(isSpn));
    }

    @Override
    public void tariff(String tariffId, String state, Pair<String, String> priceInfo) {
        openScreen(Screens.teleportTariffDetailed(tariffId));
    }
}
