/*
 * Ends a phone transfer confirmation by opening a result screen without animation. The result
 * screen's callback goes back to the main finances screen.
 */
package ru.ralrovik.mlk.ui.navigation.maps.transfer;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.common.ScreenResult;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainFinances;
import ru.ralrovik.mlk.ui.screens.transfer.ScreenTransferConfirm;

public class MapTransferConfirmToPhone extends Map implements ScreenTransferConfirm.Navigation {

    public MapTransferConfirmToPhone(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void finish(boolean success, String title, String message) {
        // The title and message come from the confirm screen, and the success flag and message
        // both go to setResult. The lambda runs only when the result screen invokes it.
        openScreen(Screens.screenResult(new ScreenResult.Options()
                .setTitle(title)
                .setResult(success, message)
                .noAnimation(), () -> backToScreen(ScreenMainFinances.class)));
    }
}
