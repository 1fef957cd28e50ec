/*
 * Routes the rate survey's outcomes. Skipping replaces the survey with the tariff list, and
 * choosing an answer replaces it with the counter-offer carousel for that answer, offering and
 * plan type.
 */
package ru.ralrovik.mlk.ui.navigation.maps.tariff;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.tariff.ScreenTariffRateSurvey;

public class MapTariffRateSurvey extends Map implements ScreenTariffRateSurvey.Navigation {

    public MapTariffRateSurvey(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void change() {
        replaceScreen(Screens.tariffs());
    }

    @Override
    public void showCounterOffers(String answerId, String productOfferingId, String ratePlanType) {
        replaceScreen(Screens.tariffCounterOffersCarousel(answerId, productOfferingId, ratePlanType));
    }
}
