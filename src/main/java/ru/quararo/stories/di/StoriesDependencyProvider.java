/*
 * Lists thirteen host objects the stories components can reach, each through a no-argument getter:
 * configuration, context, data and image access, intents, navigation, profile and tracker data,
 * shared-preference storage and the status bar colour.
 */
package ru.quararo.stories.di;

import android.content.Context;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.features.api.AppConfigApi;
import ru.quararo.components.features.api.IntentsApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.stories.ui.navigation.StoriesOuterNavigation;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

/**
 * What the stories feature takes from the host app.
 */
public interface StoriesDependencyProvider {

    AppConfigApi appConfigApi();

    /**
     * Fetched by the data component each time FormatterStories is built; a null return fails there
     * with a NullPointerException.
     */
    AppConfigProvider appConfigProvider();

    Context appContext();

    DataApi dataApi();

    LoadDataStrategySettings dataStrategySettings();

    ImagesApi imagesApi();

    IntentsApi intentsApi();

    StoriesOuterNavigation outerNavigation();

    FeatureProfileDataApi profileDataApi();

    FeatureRouter router();

    /**
     * The data component takes the SpStorageApi for SpStories from here.
     */
    SpStorageApi spStorageApi();

    StatusBarColorProviderApi statusBarColor();

    FeatureTrackerDataApi trackerDataApi();
}
