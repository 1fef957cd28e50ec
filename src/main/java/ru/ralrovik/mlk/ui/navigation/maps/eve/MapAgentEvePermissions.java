/*
 * Navigation for the permissions screen. The options it reports go to the inherited success, which
 * shows the result screen and then opens configuration or returns to main, depending on whether
 * the list is empty.
 */
package ru.ralrovik.mlk.ui.navigation.maps.eve;

import java.util.List;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.entities.EntityEveOptionAdded;
import ru.ralrovik.mlk.ui.screens.eve.ScreenAgentEvaPermissions;

public class MapAgentEvePermissions extends MapAgentEveBase implements ScreenAgentEvaPermissions.Navigation {

    public MapAgentEvePermissions(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void result(List<EntityEveOptionAdded> options) {
        success(options);
    }
}
