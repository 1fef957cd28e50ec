/*
 * Navigation handler for the card limits screen: on success it opens a result screen that reports
 * the limits change, with a ready button.
 */
package ru.ralrovik.mlk.ui.navigation.maps.cards;

import ru.quararo.components.ui.screens.common.result.ScreenResultOptions;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.cards.ScreenCardEdit;
import ru.ralrovik.mlk.ui.screens.cards.ScreenCardLimits;

public class MapCardLimits extends Map implements ScreenCardLimits.Navigation {

    public MapCardLimits(NavigationController navigation) {
        super(navigation);
    }

    @Override
    public void success() {
        // The second argument is a callback that backs up to ScreenCardEdit when invoked, dropping
        // the limits screen that sits between them.
        openScreen(Screens.screenResult(
                new ScreenResultOptions()
                        .setTitle(R.string.screen_title_cards_limits)
                        .setResult(true, R.string.cards_limits_change_success, null)
                        .setButtonRound(R.string.uikit_old_button_ready),
                () -> backToScreen(ScreenCardEdit.class)));
    }
}
