/*
 * Navigation handler for the services search screen: when a service is picked, it opens the
 * details screen that Screens.servicesDetails builds for that entity, through the shared
 * navigation controller.
 */
package ru.ralrovik.mlk.ui.navigation.maps.services;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.entities.EntityService;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.services.ScreenServicesSearch;

public class MapServicesSearch extends Map implements ScreenServicesSearch.Navigation {

    public MapServicesSearch(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void showServiceDetails(EntityService entity) {
        openScreen(Screens.servicesDetails(entity));
    }
}
