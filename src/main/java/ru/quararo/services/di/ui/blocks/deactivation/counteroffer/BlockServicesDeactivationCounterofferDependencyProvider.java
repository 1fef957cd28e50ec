/*
 * Lists the objects the counteroffer component takes from outside its graph. Dagger exposes each
 * method's return type to the component's modules as a binding.
 */
package ru.quararo.services.di.ui.blocks.deactivation.counteroffer;

import android.content.Context;

import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface BlockServicesDeactivationCounterofferDependencyProvider {

    ApiConfigProvider apiConfigProvider();

    Context appContext();

    /**
     * Return types must stay distinct, because two methods returning the same type would give
     * Dagger duplicate bindings.
     */
    DataApi dataApi();
    LoadDataStrategySettings dataStrategySettings();
    FeatureProfileDataApi profileDataApi();
    ImagesApi imagesApi();
    FeatureTrackerDataApi trackerDataApi();
}
