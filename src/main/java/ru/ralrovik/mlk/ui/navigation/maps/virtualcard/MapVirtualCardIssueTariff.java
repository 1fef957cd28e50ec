/*
 * Continues virtual card issuing from tariff selection. next passes the trace id, phone and
 * sent-code data to the issue OTP screen. The FAQ action and its injected provider come from
 * MapVirtualCardTariff.
 */
package ru.ralrovik.mlk.ui.navigation.maps.virtualcard;

import ru.quararo.components.logic.entities.EntityPhone;
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeSend;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.screens.virtualcard.ScreenVirtualCardIssueTariff;

public class MapVirtualCardIssueTariff extends MapVirtualCardTariff implements ScreenVirtualCardIssueTariff.Navigation {

    public MapVirtualCardIssueTariff(NavigationController controller) {
        super(controller);
    }

    @Override
    public void next(String traceId, EntityPhone msisdn, DataEntityConfirmCodeSend confirmCodeData) {
        openScreen(Screens.virtualCardIssueOtp(traceId, msisdn, confirmCodeData));
    }
}
