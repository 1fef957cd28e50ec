/*
 * Handles the summary step's request for code confirmation by opening the code screen. The send
 * data, phone and creation params are passed through unchanged. Its other navigation is inherited
 * from MapAutopaymentsCode.
 */
package ru.ralrovik.mlk.ui.navigation.maps.autopayments;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.entities.EntityAutopaymentCreationParams;
import ru.quararo.components.logic.entities.EntityPhone;
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeSend;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.screens.autopayments.ScreenAutopaymentsCreateSummary;

public class MapAutopaymentsSummary extends MapAutopaymentsCode implements ScreenAutopaymentsCreateSummary.Navigation {

    public MapAutopaymentsSummary(NavigationController controller) {
        super(controller);
    }

    @Override
    public void codeConfirm(DataEntityConfirmCodeSend data, EntityPhone phone, EntityAutopaymentCreationParams params) {
        openScreen(Screens.autopaymentsCode(data, phone, params));
    }
}
