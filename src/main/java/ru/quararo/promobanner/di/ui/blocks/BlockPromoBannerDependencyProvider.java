/*
 * Lists the outside objects the banner block component needs from its host: the application
 * Context, data and image gateways, network config, load settings, and the tracker and profile
 * feature APIs.
 */
package ru.quararo.promobanner.di.ui.blocks;

import android.content.Context;

import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface BlockPromoBannerDependencyProvider {

    DataApi dataApi();

    /**
     * The component reads this Context again each time it needs the database.
     */
    Context appContext();
    LoadDataStrategySettings dataStrategySettings();

    ApiConfigProvider apiConfigProvider();
    ImagesApi imagesApi();
    FeatureTrackerDataApi trackerDataApi();
    FeatureProfileDataApi profileDataApi();
}
