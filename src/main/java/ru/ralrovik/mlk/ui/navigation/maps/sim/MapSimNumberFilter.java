/*
 * Opens the SIM numbers screen with the list and category info that the number filter screen
 * produced. MapSimNumberSelection opens the same screen from its own selection callback.
 */
package ru.ralrovik.mlk.ui.navigation.maps.sim;

import java.util.List;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.entities.EntitySimNumber;
import ru.ralrovik.mlk.logic.entities.EntitySimNumberCategoryInfo;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.MapSimMnp;
import ru.ralrovik.mlk.ui.screens.sim.ScreenSimNumberFilter;

public class MapSimNumberFilter extends MapSimMnp implements ScreenSimNumberFilter.Navigation {

    public MapSimNumberFilter(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void result(List<EntitySimNumber> numbers, EntitySimNumberCategoryInfo categoryInfo) {
        openScreen(Screens.simNumbers(numbers, categoryInfo));
    }
}
