/*
 * Navigation for a call transcript screen. Its one route opens the current-service details screen
 * for an offer code, built by the services presentation feature API. That API is injected lazily
 * through the transcript component in the constructor and is fetched on the first details request.
 */
package ru.ralrovik.mlk.ui.navigation.maps.eve;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.services.api.FeatureServicesPresentationApi;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.ui.navigation.eve.MapAgentEveTranscriptComponent;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.eve.ScreenAgentEveTranscript;

public class MapAgentEveTranscript extends Map implements ScreenAgentEveTranscript.Navigation {

    @Inject
    protected Lazy<FeatureServicesPresentationApi> servicesPresentationApi;

    public MapAgentEveTranscript(NavigationController navigationController) {
        super(navigationController);

        // Must run in the constructor, since optionDetails calls get() on the field without a null
        // check.
        MapAgentEveTranscriptComponent.create(navigationController).inject(this);
    }

    @Override
    public void optionDetails(String offerCode) {
        openScreen(servicesPresentationApi.get().getScreenServicesDetailsCurrent(offerCode));
    }

}
