/*
 * Routes the multiacc add screen onward. When a phone entity is chosen, add opens the add-confirm
 * screen built from that entity, using the navigation controller held by the Map base.
 */
package ru.ralrovik.mlk.ui.navigation.maps.multiacc;

import ru.quararo.components.logic.entities.EntityPhone;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.multiacc.ScreenMiltiaccAdd;

public class MapMiltiaccAdd extends Map implements ScreenMiltiaccAdd.Navigation {

    public MapMiltiaccAdd(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void add(EntityPhone entity) {
        openScreen(Screens.multiaccAddConfirm(entity));
    }
}
