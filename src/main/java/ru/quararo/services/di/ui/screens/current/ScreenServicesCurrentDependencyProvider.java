/*
 * Lists what the current-services screen component needs from its host: Android context, storage,
 * network, profile, config, tracker, stories and status bar APIs, plus a provider for the
 * block-level component. DaggerScreenServicesCurrentComponent reads these methods during each
 * injection, and ScreenServicesCurrentDependencyProviderImpl supplies them by delegating to
 * ServicesDependencyProvider.
 */
package ru.quararo.services.di.ui.screens.current;

import android.content.Context;

import ru.quararo.components.features.api.AppConfigApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.di.ui.blocks.current.BlockServicesCurrentDependencyProvider;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ScreenServicesCurrentDependencyProvider {

    StatusBarColorProviderApi statusBarColor();
    FeatureProfileDataApi profileDataApi();
    SpStorageApi spStorageApi();
    AppConfigApi appConfigApi();
    /**
     * Passed to ServicesDataBaseModule to obtain the ServicesDataBase behind the DAO and the Rx
     * schedulers.
     */
    Context appContext();
    DataApi dataApi();
    /**
     * Handed to ServicesCurrentStrategy together with the DAO, remote service and mapper.
     */
    LoadDataStrategySettings dataStrategySettings();

    FeatureTrackerDataApi trackerApi();
    BlockServicesCurrentDependencyProvider blockServicesCurrentDependencyProvider();
    /**
     * The component reads this only when the screen's Lazy is first resolved, not during
     * injection.
     */
    FeatureStoriesPresentationApi storiesPresentationApi();
}
