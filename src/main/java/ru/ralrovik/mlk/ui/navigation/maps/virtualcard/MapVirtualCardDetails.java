/*
 * Navigation map for the virtual card details screen; it adds no actions and relies on the base
 * screen navigation it gets from Map.
 */
package ru.ralrovik.mlk.ui.navigation.maps.virtualcard;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.maps.Map;

public class MapVirtualCardDetails extends Map implements BaseNavigationScreen.BaseScreenNavigation {

    public MapVirtualCardDetails(NavigationController controller) {
        super(controller);
    }
}
