/*
 * Lists what the category screen's component needs from outside: the application Context for the
 * database, the data and profile APIs for loading, strategy settings, and the status-bar, images
 * and tracker APIs set on the screen. ScreenServicesCategoryCommonDependencyProviderImpl fills it
 * from ServicesDependencyProvider.
 */
package ru.quararo.services.di.ui.screens.categorycommon;

import android.content.Context;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ScreenServicesCategoryCommonDependencyProvider {
    Context appContext();

    DataApi dataApi();

    FeatureProfileDataApi profileDataApi();

    LoadDataStrategySettings dataStrategySettings();

    StatusBarColorProviderApi statusBarColor();

    ImagesApi imagesApi();

    FeatureTrackerDataApi trackerApi();
}
