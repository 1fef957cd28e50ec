/*
 * Lists the outside objects the stories feature consumes: Android Context, storage, app config,
 * profile data, images, intents, data gateway, load settings and tracker.
 * DaggerFeatureStoriesComponent reads these on demand during each injection, and any of them it
 * uses must return non-null, or injection stops with NullPointerException.
 */
package ru.quararo.stories.di.ui.features;

import android.content.Context;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.features.api.AppConfigApi;
import ru.quararo.components.features.api.IntentsApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface FeatureStoriesDependencyProvider {

    Context appContext();
    SpStorageApi spStorageApi();

    AppConfigProvider appConfigProvider();

    AppConfigApi appConfigApi();

    FeatureProfileDataApi profileDataApi();
    ImagesApi imagesApi();
    IntentsApi intentsApi();

    DataApi dataApi();
    LoadDataStrategySettings dataStrategySettings();
    FeatureTrackerDataApi trackerDataApi();
}
