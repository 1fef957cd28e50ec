/*
 * Moves virtual card issuing on from the email step: next opens tariff selection for the given
 * card, which leads on to the issue OTP in MapVirtualCardIssueTariff.
 */
package ru.ralrovik.mlk.ui.navigation.maps.virtualcard;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.entities.EntityVirtualCard;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.virtualcard.ScreenVirtualCardIssueEmail;

public class MapVirtualCardIssueEmail extends Map implements ScreenVirtualCardIssueEmail.Navigation {

    public MapVirtualCardIssueEmail(NavigationController controller) {
        super(controller);
    }

    @Override
    public void next(EntityVirtualCard card) {
        openScreen(Screens.virtualCardTariffSelect(card));
    }
}
