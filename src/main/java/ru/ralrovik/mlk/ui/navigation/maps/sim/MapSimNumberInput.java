/*
 * Forwards the numbers found on the SIM number input screen to the number filter screen. The
 * filter screen's own map then passes its result on to the SIM numbers screen.
 */
package ru.ralrovik.mlk.ui.navigation.maps.sim;

import java.util.List;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.entities.EntitySimNumber;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.MapSimMnp;
import ru.ralrovik.mlk.ui.screens.sim.ScreenSimNumberInput;

public class MapSimNumberInput extends MapSimMnp implements ScreenSimNumberInput.Navigation {

    public MapSimNumberInput(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void result(List<EntitySimNumber> numbers) {
        openScreen(Screens.simNumberFilter(numbers));
    }
}
