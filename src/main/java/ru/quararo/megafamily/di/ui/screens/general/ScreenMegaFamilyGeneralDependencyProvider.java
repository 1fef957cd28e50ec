/*
 * Declares what the general screen's component needs from outside the feature. This covers the app
 * context, the data, images, profile, tracker and SIM-order APIs, the load-strategy settings and
 * the status-bar color provider. Dagger makes each method's return type available to the
 * component's modules.
 */
package ru.quararo.megafamily.di.ui.screens.general;

import android.content.Context;

import ru.quararo.components.features.api.SimOrderApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.megafamily.di.ui.blocks.info.BlockMegaFamilyInfoDependencyProvider;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ScreenMegaFamilyGeneralDependencyProvider {

    Context appContext();
    FeatureProfileDataApi profileApi();
    DataApi dataApi();
    ImagesApi imagesApi();
    LoadDataStrategySettings provideStrategySettings();
    StatusBarColorProviderApi statusBarColor();
    SimOrderApi simOrderApi();
    FeatureTrackerDataApi trackerApi();

    /**
     * Hands on a separate provider for the info block's own dependencies rather than its
     * individual objects.
     */
    BlockMegaFamilyInfoDependencyProvider blockInfoDependencyProvider();

}
