/*
 * Lists everything the promo banner feature takes from the host: context, router, other feature
 * APIs, data access and config. The data component reads appContext, dataApi,
 * dataStrategySettings, apiConfigProvider and profileDataApi through pass-through providers, while
 * the presentation component passes the whole interface to its factories.
 */
package ru.quararo.promobanner.di;

import android.content.Context;

import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface PromoBannerDependencyProvider {
    FeatureRouter router();
    Context appContext();
    FeatureStoriesPresentationApi storiesPresentationApi();
    DataApi dataApi();
    LoadDataStrategySettings dataStrategySettings();
    FeatureProfileDataApi profileDataApi();
    ApiConfigProvider apiConfigProvider();
    FeatureTrackerDataApi trackerDataApi();
    ImagesApi imagesApi();
}
