/*
 * Entry navigation for call history that moves on to either the call history screen or the main
 * agent screen, using replaceScreen rather than openScreen for both targets.
 */
package ru.ralrovik.mlk.ui.navigation.maps.eve;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.eve.ScreenAgentEveCallHistoryMain;

public class MapAgentEveCallHistoryMain extends Map implements ScreenAgentEveCallHistoryMain.Navigation {

    public MapAgentEveCallHistoryMain(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void callHistory() {
        replaceScreen(Screens.agentEveCallHistory());
    }

    @Override
    public void eveMain() {
        replaceScreen(Screens.agentEveMain());
    }

}
