/*
 * Lists the services that the game center feature takes from its host: context, status bar color,
 * routing, outer navigation, tracking, profile, stories, data, load settings, images and intents.
 * The component stores one instance and gives it to every impl and navigation factory it creates.
 */
package ru.quararo.gamecenter.di;

import android.content.Context;

import ru.quararo.components.features.api.IntentsApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.gamecenter.ui.navigation.GameCenterOuterNavigation;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface GameCenterDependencyProvider {
    Context appContext();
    StatusBarColorProviderApi statusBarColor();
    FeatureRouter router();
    GameCenterOuterNavigation outerNavigation();
    FeatureTrackerDataApi trackerDataApi();
    FeatureProfileDataApi profileDataApi();
    /**
     * Read through a component provider on every request, and a null return throws there.
     */
    FeatureStoriesPresentationApi storiesApi();

    DataApi dataApi();
    LoadDataStrategySettings dataStrategySettings();
    ImagesApi imagesApi();
    IntentsApi intentsApi();
}
