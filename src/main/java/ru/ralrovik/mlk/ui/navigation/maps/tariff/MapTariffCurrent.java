/*
 * Navigation for the current tariff screen. It extends MapTariff, so the detail-file, more-link
 * and home-internet handling are inherited. Most methods forward their arguments unchanged to a
 * Screens factory and open the screen it returns; url and openStory delegate to the inherited
 * implementations.
 */
package ru.ralrovik.mlk.ui.navigation.maps.tariff;

import android.util.Pair;

import java.util.List;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.entities.EntityTariffChange;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffConfig;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.screens.tariff.ScreenTariffCurrent;

public class MapTariffCurrent extends MapTariff implements ScreenTariffCurrent.Navigation {

    public MapTariffCurrent(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void change() {
        openScreen(Screens.tariffs());
    }

    /**
     * The three config methods open different screens for the same EntityTariffConfig: editing
     * with the old value and title, B2B edit confirmation with topic text, or the requested-config
     * screen.
     */
    @Override
    public void configEdit(String oldValue, String title, EntityTariffConfig servicesConfig) {
        openScreen(Screens.tariffConfigEdit(oldValue, title, servicesConfig));
    }

    @Override
    public void configB2bEdit(EntityTariffConfig servicesConfig, String topicText) {
        openScreen(Screens.tariffConfigB2bEditConfirmation(servicesConfig, topicText));
    }

    @Override
    public void currentConfigRequested(EntityTariffConfig servicesConfig) {
        openScreen(Screens.tariffConfigRequested(servicesConfig));
    }

    @Override
    public void services() {
        openScreen(Screens.servicesAvailable());
    }

    @Override
    public void url(String url) {
        super.openUrl(url);
    }

    @Override
    public void spending() {
        openScreen(Screens.spending());
    }

    /**
     * super.openStory makes the inherited story handling reachable through
     * ScreenTariffCurrent.Navigation.
     */
    @Override
    public void openStory(String story) {
        super.openStory(story);
    }

    @Override
    public void preConstructorChange(EntityTariffChange entity, List<Pair<String, String>> pairList, String title) {
        openScreen(Screens.tariffPreconstructorChangeCurrent(entity, pairList, title));
    }
}
