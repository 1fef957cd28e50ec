/*
 * Names the values the device detail component takes from outside its modules. Dagger binds each
 * method by its return type, so method names carry no meaning for injection. Compared with the
 * detail screen's provider, it adds the multi-account and auth APIs and has no members-block
 * provider.
 */
package ru.quararo.megafamily.di.ui.screens.deviceDetail;

import android.content.Context;

import ru.quararo.auth.api.FeatureAuthPresentationApi;
import ru.quararo.components.features.api.SimOrderApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.multiacc.api.FeatureMultiaccDataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ScreenMegaFamilyDeviceDetailDependencyProvider {

    DataApi dataApi();

    ImagesApi imagesApi();

    FeatureProfileDataApi profileApi();

    FeatureTrackerDataApi trackerApi();

    FeatureMultiaccDataApi multiaccDataApi();

    StatusBarColorProviderApi statusBarColor();

    FeatureAuthPresentationApi authApi();

    Context getContext();

    SimOrderApi simOrderApi();

    LoadDataStrategySettings provideStrategySettings();
}
