/*
 * Routes the phone-to-phone entry screen. next opens the phone confirmation with the chosen phone
 * and the transfer data. finish resets navigation to the start screen, then opens main finances.
 */
package ru.ralrovik.mlk.ui.navigation.maps.transfer;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.quararo.components.logic.entities.EntityPhone;
import ru.ralrovik.mlk.logic.entities.EntityTransfer;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.transfer.ScreenTransferPhoneToPhone;

public class MapTransferToPhone extends Map implements ScreenTransferPhoneToPhone.Navigation {

    public MapTransferToPhone(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void finish() {
        // Runs before openScreen so the new screen is placed over the start screen.
        backToStartScreen();
        openScreen(Screens.mainFinances());
    }

    @Override
    public void next(EntityPhone phone, EntityTransfer provider) {
        openScreen(Screens.transferConfirmToPhone(phone, provider));
    }
}
