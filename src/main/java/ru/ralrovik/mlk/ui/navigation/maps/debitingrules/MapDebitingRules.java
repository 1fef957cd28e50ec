/*
 * Routes the debiting-rules screen's navigation requests through the controller given to the base
 * map; its about callback has an empty body.
 */
package ru.ralrovik.mlk.ui.navigation.maps.debitingrules;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.debitingrules.ScreenDebitingRules;

public class MapDebitingRules extends Map implements ScreenDebitingRules.Navigation {

    public MapDebitingRules(NavigationController controller) {
        super(controller);
    }

    @Override
    public void about() {

    }
}
