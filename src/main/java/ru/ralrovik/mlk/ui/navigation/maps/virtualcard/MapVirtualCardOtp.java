/*
 * After the OTP step, next uses replaceScreen to put the virtual card screen in place of the
 * current one instead of opening it on top.
 */
package ru.ralrovik.mlk.ui.navigation.maps.virtualcard;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.entities.EntityVirtualCard;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.virtualcard.ScreenVirtualCardOtp;

public class MapVirtualCardOtp extends Map implements ScreenVirtualCardOtp.Navigation {

    public MapVirtualCardOtp(NavigationController controller) {
        super(controller);
    }

    @Override
    public void next(EntityVirtualCard card) {
        replaceScreen(Screens.virtualCard(card));
    }
}
