/*
 * Lists the outside services the search block's graph draws on: data access, profile, images,
 * tracker and loading-strategy settings, each fetched through one no-argument method.
 */
package ru.quararo.services.di.ui.blocks.search;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface BlockServicesSearchDependencyProvider {

    DataApi dataApi();
    FeatureProfileDataApi profileDataApi();
    ImagesApi imagesApi();
    FeatureTrackerDataApi trackerDataApi();
    LoadDataStrategySettings dataStrategySettings();
}
