/*
 * Routes requests from the virtual card result screen. The OTP request opens the tokenization OTP
 * screen with the same arguments that MapVirtualCard uses, and openUrl delegates to Map.
 */
package ru.ralrovik.mlk.ui.navigation.maps.virtualcard;

import ru.quararo.components.logic.entities.EntityPhone;
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeSend;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.virtualcard.ScreenVirtualCardResult;

public class MapVirtualCardResult extends Map implements ScreenVirtualCardResult.Navigation {

    public MapVirtualCardResult(NavigationController controller) {
        super(controller);
    }

    @Override
    public void otp(EntityPhone msisdn, DataEntityConfirmCodeSend confirmCodeData, KitEventListener callback) {
        openScreen(Screens.virtualCardTokenizeOtp(msisdn, confirmCodeData, callback));
    }

    @Override
    public void openUrl(String url) {
        super.openUrl(url);
    }
}
