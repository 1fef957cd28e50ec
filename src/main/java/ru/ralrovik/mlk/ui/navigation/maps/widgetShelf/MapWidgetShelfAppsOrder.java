/*
 * Navigation map for the widget shelf apps order screen. It adds no routes and only passes the
 * controller to Map.
 */
package ru.ralrovik.mlk.ui.navigation.maps.widgetShelf;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.widgetShelf.ScreenWidgetShelfAppsOrder;

public class MapWidgetShelfAppsOrder extends Map implements ScreenWidgetShelfAppsOrder.Navigation {

    public MapWidgetShelfAppsOrder(NavigationController controller) {
        super(controller);
    }
}
