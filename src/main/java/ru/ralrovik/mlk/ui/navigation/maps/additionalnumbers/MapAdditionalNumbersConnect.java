/*
 * Handles the step after an additional number is connected: next() opens the additional-numbers
 * result screen set up as a success, with the connect-success title and body texts and a continue
 * button.
 */
package ru.ralrovik.mlk.ui.navigation.maps.additionalnumbers;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.common.ScreenResult;

public class MapAdditionalNumbersConnect extends Map implements BaseNavigationScreen.BaseScreenNavigation {

    public MapAdditionalNumbersConnect(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void next() {
        // The true flag marks the outcome as a success, and both texts are string resources.
        openScreen(Screens.additionalNumbersResult(
                new ScreenResult.Options()
                        .setTitle(R.string.screen_title_additional_numbers_result)
                        .setResult(true, R.string.additional_numbers_connect_success_title, R.string.additional_numbers_connect_success_body)
                        .setButtonRound(R.string.button_continue)
        ));
    }
}
