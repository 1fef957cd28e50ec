/*
 * Navigation for the tariff detail screen, extending MapTariff. Each request opens the matching
 * step of the tariff flow through a Screens factory and passes its arguments on unchanged. Only a
 * change error is turned into a result screen here, and that screen closes to ScreenTariffs.
 */
package ru.ralrovik.mlk.ui.navigation.maps.tariff;

import java.util.HashSet;
import java.util.List;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.entities.EntityTariffChange;
import ru.ralrovik.mlk.logic.entities.EntityTariffControffer;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariff;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.screens.common.ScreenResult;
import ru.ralrovik.mlk.ui.screens.tariff.ScreenTariffDetail;
import ru.ralrovik.mlk.ui.screens.tariff.ScreenTariffs;

public class MapTariffDetail extends MapTariff implements ScreenTariffDetail.Navigation {

    public MapTariffDetail(NavigationController navigationController) {
        super(navigationController);
    }

    /**
     * The parameter order differs from the factory: controffer comes first in
     * Screens.tariffControfferPreview, followed by the current and controffer titles.
     */
    @Override
    public void controfferPreview(String currentTitle, String controfferTitle, EntityTariffControffer controffer) {
        openScreen(Screens.tariffControfferPreview(controffer, currentTitle, controfferTitle));
    }

    @Override
    public void changeDetails(EntityTariffChange change, String title, String topicTitle, String icon, boolean showRateUs) {
        openScreen(Screens.tariffChangeDetails(change, title, topicTitle, icon, showRateUs));
    }

    @Override
    public void preConstructorChangeDetails(EntityTariffChange change, List<String> list, String title, String topicTitle, boolean showRateUs) {
        openScreen(Screens.tariffPreconstructorChangeDetails(change, list, title, topicTitle, showRateUs));
    }

    /**
     * The error result closes to ScreenTariffs rather than to ScreenMainMobile, unlike the result
     * maps of the change flow.
     */
    @Override
    public void changeError(String title, String error) {
        openScreen(Screens.screenResult(new ScreenResult.Options()
                        .setTitle(title)
                        .setError(error),
                () -> backToScreen(ScreenTariffs.class)));
    }

    @Override
    public void convergentForm(EntityTariff tariff, HashSet<String> oldservices) {
        openScreen(Screens.tariffConvergentForm(tariff, oldservices));
    }

    /**
     * Same target as MapTariffChangeDetails.topUp: the main top-ups screen.
     */
    @Override
    public void topUp() {
        openScreen(Screens.mainTopUps());
    }

    @Override
    public void openStory(String url) {
        super.openStory(url);
    }
}
