/*
 * Leaves the additional-number details screen once deleting a number ends. Success opens the
 * additional-numbers result screen headed by the removed phone number. Failure opens the generic
 * result screen, whose action steps back one screen.
 */
package ru.ralrovik.mlk.ui.navigation.maps.additionalnumbers;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.additionalnumbers.ScreenAdditionalNumbersDetails;
import ru.ralrovik.mlk.ui.screens.common.ScreenResult;

public class MapAdditionalNumbersDetails extends Map implements ScreenAdditionalNumbersDetails.Navigation {

    public MapAdditionalNumbersDetails(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void finish(String phoneNumber) {
        // The phone number string goes where the connect flow passes a title resource, so the
        // removed number itself is the success heading.
        openScreen(Screens.additionalNumbersResult(
                new ScreenResult.Options()
                        .setTitle(R.string.screen_title_additional_numbers_result)
                        .setResult(true, phoneNumber, R.string.additional_numbers_delete_result_note)
                        .setButtonRound(R.string.button_ready)
        ));
    }

    @Override
    public void error() {
        // The error path takes the generic result route and hands it this::back as the action to
        // run.
        openScreen(Screens.screenResult(
                new ScreenResult.Options()
                        .setTitle(R.string.screen_title_additional_numbers_result)
                        .setResult(false, R.string.additional_numbers_delete_error_title, R.string.additional_numbers_delete_error_note)
                        .setButtonRound(R.string.button_back),
                this::back));
    }
}
