/*
 * Handles the success outcome of the money box offer screen by opening a result screen titled for
 * the money box section, showing the caller's text and offering two ways out.
 */
package ru.ralrovik.mlk.ui.navigation.maps.moneybox;

import ru.quararo.components.ui.screens.common.result.ScreenResultOptions;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.moneybox.ScreenMoneyBoxOffer;

public class MapMoneyBoxOffer extends Map implements ScreenMoneyBoxOffer.Navigation {

    public MapMoneyBoxOffer(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void success(String text) {
        // The text button only returns to the start screen. The second argument to screenResult
        // first returns to the start screen and then reopens the money box section, and that order
        // leaves the section on top.
        openScreen(Screens.screenResult(
                new ScreenResultOptions()
                        .setTitle(R.string.screen_title_money_box)
                        .setSuccess(text)
                        .setButtonRound(R.string.button_back_to_section)
                        .setButtonText(R.string.components_button_home_short)
                        .setButtonTextClick(this::backToStartScreen),
                () -> {
                    backToStartScreen();
                    openScreen(Screens.moneyBox());
                }
        ));
    }
}
