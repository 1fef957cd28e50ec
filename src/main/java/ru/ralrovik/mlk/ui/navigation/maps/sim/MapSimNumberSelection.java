/*
 * Navigation for the SIM number selection screen, one step in the SIM order chain. Filter data
 * opens number input, a chosen number moves on to delivery, and a category list opens the SIM
 * numbers screen.
 */
package ru.ralrovik.mlk.ui.navigation.maps.sim;

import java.util.List;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.entities.EntitySimNumber;
import ru.ralrovik.mlk.logic.entities.EntitySimNumberCategoryInfo;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySimNumberFilter;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.MapSimMnp;
import ru.ralrovik.mlk.ui.screens.sim.ScreenSimNumberSelection;

public class MapSimNumberSelection extends MapSimMnp implements ScreenSimNumberSelection.Navigation {

    public MapSimNumberSelection(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void input(DataEntitySimNumberFilter filterData) {
        openScreen(Screens.simNumberInput(filterData));
    }

    @Override
    public void selected() {
        // selected goes straight to delivery without the numbers list, the same target that
        // MapSimNumbers.next uses.
        openScreen(Screens.simOrderDelivery());
    }

    @Override
    public void selection(List<EntitySimNumber> numbers, EntitySimNumberCategoryInfo categoryInfo) {
        openScreen(Screens.simNumbers(numbers, categoryInfo));
    }
}
