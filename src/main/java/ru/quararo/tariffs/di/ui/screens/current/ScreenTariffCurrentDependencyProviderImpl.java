/*
 * Supplies ScreenTariffCurrentDependencyProvider by forwarding to a TariffsDependencyProvider. The
 * two block dependency providers are taken as dagger.Lazy values instead. Because the constructor
 * has @Inject, Dagger can build this class from the tariffs-level graph. Most methods are one-line
 * pass-throughs, and a few target methods have different names from the interface methods. The
 * component calls these methods either during injection or when its own providers are resolved.
 */
package ru.quararo.tariffs.di.ui.screens.current;

import android.content.Context;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.features.api.alerts.AlertsApi;
import ru.quararo.components.features.api.banner.BannerApi;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.nextCharge.BlockTariffNextChargeDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.tariff.BlockTariffDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ScreenTariffCurrentDependencyProviderImpl implements ScreenTariffCurrentDependencyProvider {
    private final TariffsDependencyProvider dependencyProvider;
    /**
     * Held as Lazy, so the block providers are created on the first accessor call and then reused
     * on later calls, following the dagger.Lazy contract.
     */
    private final Lazy<BlockTariffDependencyProvider> blockTariffDependencyProvider;
    private final Lazy<BlockTariffNextChargeDependencyProvider> blockTariffNextChargeDependencyProvider;

    @Inject
    public ScreenTariffCurrentDependencyProviderImpl(TariffsDependencyProvider dependencyProvider,
                                              Lazy<BlockTariffDependencyProvider> blockTariffDependencyProvider,
                                              Lazy<BlockTariffNextChargeDependencyProvider> blockTariffNextChargeDependencyProvider) {
        this.dependencyProvider = dependencyProvider;
        this.blockTariffDependencyProvider = blockTariffDependencyProvider;
        this.blockTariffNextChargeDependencyProvider = blockTariffNextChargeDependencyProvider;
    }

    /**
     * The first call triggers creation of the block provider, and later calls return the same
     * value. The component asks for it only while injecting the screen.
     */
    @Override public BlockTariffDependencyProvider blockTariffDependencyProvider() { return blockTariffDependencyProvider.get(); }
    @Override public BlockTariffNextChargeDependencyProvider blockTariffNextChargeDependencyProvider() { return blockTariffNextChargeDependencyProvider.get(); }
    /**
     * The names differ here: the interface's statusBarColorProvider maps to statusBarColorApi on
     * the tariffs-level provider.
     */
    @Override public StatusBarColorProviderApi statusBarColorProvider() { return dependencyProvider.statusBarColorApi(); }
    @Override public ImagesApi imagesApi() { return dependencyProvider.imagesApi(); }
    @Override public FeatureTrackerDataApi trackerApi() { return dependencyProvider.trackerApi(); }
    @Override public ApiConfigProvider apiConfigProvider() { return dependencyProvider.apiConfigProvider(); }
    @Override public FeatureProfileDataApi profileDataApi() { return dependencyProvider.profileDataApi(); }
    @Override public AlertsApi alertsApi() { return dependencyProvider.alertsApi(); }
    @Override public BannerApi bannerApi() { return dependencyProvider.bannerApi(); }
    @Override public LoadDataStrategySettings loadDataStrategySettings() { return dependencyProvider.loadDataStrategySettings(); }
    /**
     * Used by the component only to build the tariff database, through AppContextSource.
     */
    @Override public Context appContext() { return dependencyProvider.appContext(); }
    @Override public DataApi dataApi() { return dependencyProvider.dataApi(); }
    @Override public FeatureStoriesPresentationApi storiesApi() { return dependencyProvider.storiesApi(); }
}
