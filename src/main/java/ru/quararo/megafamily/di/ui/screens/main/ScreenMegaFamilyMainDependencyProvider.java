/*
 * Lists every outside object that the main screen's component reads; the component null-checks
 * each value on use, so no implementation may return null here.
 */
package ru.quararo.megafamily.di.ui.screens.main;

import android.content.Context;

import ru.quararo.components.features.api.SimOrderApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ScreenMegaFamilyMainDependencyProvider {
    DataApi dataApi();
    Context appContext();
    FeatureProfileDataApi profileApi();
    /**
     * Like dataApi(), this is called twice per injection, once for each of the two repositories.
     */
    LoadDataStrategySettings provideStrategySettings();
    StatusBarColorProviderApi statusBarColor();
    SimOrderApi simOrderApi();
    FeatureTrackerDataApi trackerApi();
}
