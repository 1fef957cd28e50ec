/*
 * Navigation map for the services main screen. It adds no actions to MapMain, and only runs
 * component injection after the base constructor.
 */
package ru.ralrovik.mlk.ui.navigation.maps.main;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.ui.navigation.main.services.MapMainServicesComponent;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainServices;

public class MapMainServices extends MapMain implements ScreenMainServices.Navigation {

    public MapMainServices(NavigationController router) {
        super(router);

        MapMainServicesComponent.create(router).inject(this);
    }
}
