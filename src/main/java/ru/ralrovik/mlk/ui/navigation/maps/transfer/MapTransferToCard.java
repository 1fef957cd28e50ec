/*
 * Routes the phone-to-card entry screen. next opens the card confirmation with the entered card
 * number and the transfer data returned by the commission loader. finish resets to the start
 * screen and opens main finances.
 */
package ru.ralrovik.mlk.ui.navigation.maps.transfer;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.entities.EntityTransfer;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.transfer.ScreenTransferPhoneToCard;

public class MapTransferToCard extends Map implements ScreenTransferPhoneToCard.Navigation {

    public MapTransferToCard(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void finish() {
        // Runs before openScreen so main finances opens on top of the start screen.
        backToStartScreen();
        openScreen(Screens.mainFinances());
    }

    @Override
    public void next(String cardNumber, EntityTransfer provider) {
        openScreen(Screens.transferConfirmToCard(cardNumber, provider));
    }
}
