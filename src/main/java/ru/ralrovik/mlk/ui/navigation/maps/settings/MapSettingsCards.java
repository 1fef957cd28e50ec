/*
 * Routes the saved cards settings screen to adding a card, bill delivery or editing a selected
 * card. Each method opens one screen and keeps no state.
 */
package ru.ralrovik.mlk.ui.navigation.maps.settings;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.entities.EntityCard;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.settings.ScreenSettingsCards;

public class MapSettingsCards extends Map implements ScreenSettingsCards.Navigation {

    public MapSettingsCards(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void add() {
        openScreen(Screens.settingsCardAdd());
    }

    @Override
    public void billDelivery() {
        openScreen(Screens.settingsBillDelivery());
    }

    @Override
    public void select(EntityCard card) {
        // The chosen card is passed unchanged to the edit screen.
        openScreen(Screens.cardEdit(card));
    }
}
