/*
 * Lists the values the block component takes from outside its own modules: the application
 * context, the data, image, profile and tracker APIs, and the load strategy settings.
 */
package ru.quararo.gamecenter.di.ui.blocks;

import android.content.Context;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface BlockGameCenterDependencyProvider {
    /**
     * The component uses this context to open the game-center database.
     */
    Context appContext();

    DataApi dataApi();

    LoadDataStrategySettings dataStrategySettings();

    ImagesApi imagesApi();

    FeatureProfileDataApi profileDataApi();

    FeatureTrackerDataApi trackerDataApi();
}
