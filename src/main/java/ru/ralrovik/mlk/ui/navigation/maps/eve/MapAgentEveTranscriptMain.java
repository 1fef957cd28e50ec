/*
 * Entry navigation for a transcript: it moves on to the transcript for an event or to the main
 * agent screen, calling replaceScreen in both cases.
 */
package ru.ralrovik.mlk.ui.navigation.maps.eve;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.eve.ScreenAgentEveTranscriptMain;

public class MapAgentEveTranscriptMain extends Map implements ScreenAgentEveTranscriptMain.Navigation {

    public MapAgentEveTranscriptMain(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void callTranscript(String eventId, String title) {
        // The event id and title are passed unchanged to the transcript screen factory.
        replaceScreen(Screens.agentEveTranscript(eventId, title));
    }

    @Override
    public void eveMain() {
        replaceScreen(Screens.agentEveMain());
    }

}
