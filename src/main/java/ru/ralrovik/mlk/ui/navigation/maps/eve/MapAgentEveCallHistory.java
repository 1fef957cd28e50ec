/*
 * Navigation for the call history screen: it opens a call's transcript or the current-service
 * details screen built by the services presentation feature. The feature API is injected in the
 * constructor through its component and resolved when details are requested.
 */
package ru.ralrovik.mlk.ui.navigation.maps.eve;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.services.api.FeatureServicesPresentationApi;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.ui.navigation.eve.MapAgentEveCallHistoryComponent;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.eve.ScreenAgentEveCallHistory;

public class MapAgentEveCallHistory extends Map implements ScreenAgentEveCallHistory.Navigation {

    /**
     * Filled by the component injection in the constructor; the API is obtained on the first
     * get().
     */
    @Inject
    protected Lazy<FeatureServicesPresentationApi> servicesPresentationApi;

    public MapAgentEveCallHistory(NavigationController navigationController) {
        super(navigationController);

        // Must run before any navigation call, since optionDetails dereferences
        // servicesPresentationApi.
        MapAgentEveCallHistoryComponent.create(navigationController).inject(this);
    }

    @Override
    public void openCallTranscript(String eventId, String title) {
        openScreen(Screens.agentEveTranscript(eventId, title));
    }

    @Override
    public void optionDetails(String offerCode) {
        openScreen(servicesPresentationApi.get().getScreenServicesDetailsCurrent(offerCode));
    }
}
