/*
 * Lists what the main services block needs from outside its component: storage access, the
 * application context, load-strategy settings, images, profile data, tracker data and a provider
 * for the search block.
 */
package ru.quararo.services.di.ui.blocks.main;

import android.content.Context;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.di.ui.blocks.search.BlockServicesSearchDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface BlockServicesMainDependencyProvider {

    DataApi dataApi();

    Context appContext();

    LoadDataStrategySettings dataStrategySettings();

    ImagesApi imagesApi();

    FeatureProfileDataApi profileDataApi();

    FeatureTrackerDataApi trackerDataApi();

    /**
     * Returns another block's whole dependency provider rather than a single service.
     */
    BlockServicesSearchDependencyProvider servicesSearchProvider();

}
