/*
 * Declares the services a game-center screen's injection graph draws from outside, ranging from
 * the application Context to storage, tracking and profile APIs.
 * ScreenGameCenterDependencyProviderImpl fulfils it by forwarding each call to
 * GameCenterDependencyProvider.
 */
package ru.quararo.gamecenter.di.ui.screens.gamecenter;

import android.content.Context;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ScreenGameCenterDependencyProvider {

    Context appContext();

    StatusBarColorProviderApi statusBarColor();
    ImagesApi imagesApi();
    DataApi dataApi();
    FeatureTrackerDataApi trackerApi();
    FeatureProfileDataApi profileDataApi();
    LoadDataStrategySettings dataStrategySettings();
}
