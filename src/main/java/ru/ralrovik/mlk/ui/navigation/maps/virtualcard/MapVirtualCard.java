/*
 * Routes actions from the virtual card screen. Details, PIN change and the tokenization OTP each
 * open a new screen, and a blocked card returns to the finances main screen. The tariff action
 * picks its screen from the card's state.
 */
package ru.ralrovik.mlk.ui.navigation.maps.virtualcard;

import ru.quararo.components.logic.entities.EntityPhone;
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeSend;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.ralrovik.mlk.logic.entities.EntityVirtualCard;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainFinances;
import ru.ralrovik.mlk.ui.screens.virtualcard.ScreenVirtualCard;

public class MapVirtualCard extends Map implements ScreenVirtualCard.Navigation {

    public MapVirtualCard(NavigationController controller) {
        super(controller);
    }

    @Override
    public void details(EntityVirtualCard card) {
        openScreen(Screens.virtualCardDetails(card));
    }

    @Override
    public void tariff(EntityVirtualCard card) {
        // A card with a current tariff opens its tariff details. A card without one goes straight
        // to tariff change, the same screen that tariff details reaches through changeTariff.
        if (card.hasCurrentTariff()) {
            openScreen(Screens.virtualCardTariffDetails(card));
        } else {
            openScreen(Screens.virtualCardTariffChange(card));
        }
    }

    @Override
    public void pinSet() {
        openScreen(Screens.virtualCardPincodeChange());
    }

    @Override
    public void operationsHistory() {

    }

    @Override
    public void blocked() {
        backToScreen(ScreenMainFinances.class);
    }

    @Override
    public void otp(EntityPhone msisdn, DataEntityConfirmCodeSend confirmCodeData, KitEventListener callback) {
        // The callback is handed to the OTP screen unchanged, together with the phone and the
        // sent-code data.
        openScreen(Screens.virtualCardTokenizeOtp(msisdn, confirmCodeData, callback));
    }
}
