/*
 * Moves from the opinion info screen to the questions screen and hands over the list of opinion
 * items unchanged. Nothing here checks whether the list is empty.
 */
package ru.ralrovik.mlk.ui.navigation.maps.settings;

import java.util.List;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.entities.EntityOpinionItem;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.settings.ScreenSettingsOpinionInfo;

public class MapSettingsOpinion extends Map implements ScreenSettingsOpinionInfo.Navigation {

    public MapSettingsOpinion(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void next(List<EntityOpinionItem> items) {
        openScreen(Screens.settingsOpinionQuestions(items));
    }
}
