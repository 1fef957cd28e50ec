/*
 * Implements the detail screen's dependency contract by delegating to a TariffsDependencyProvider,
 * except for the block dependency provider, which comes from a Lazy. The Lazy is resolved on the
 * first blockTariffDependencyProvider call, which the component makes during inject. Later calls
 * return the same value when the Lazy is the DoubleCheck wrapper the factory supplies.
 */
package ru.quararo.tariffs.di.ui.screens.detail;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.features.api.topUp.TopUpApi;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.tariff.BlockTariffDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ScreenTariffDetailDependencyProviderImpl implements ScreenTariffDetailDependencyProvider {

    /**
     * Every other accessor forwards straight to this object on each call, with no caching here.
     */
    private final TariffsDependencyProvider dependencyProvider;
    private final Lazy<BlockTariffDependencyProvider> blockTariffDependencyProvider;

    @Inject
    public ScreenTariffDetailDependencyProviderImpl(TariffsDependencyProvider dependencyProvider, Lazy<BlockTariffDependencyProvider> blockTariffDependencyProvider) {
        this.dependencyProvider = dependencyProvider;
        this.blockTariffDependencyProvider = blockTariffDependencyProvider;
    }

    @Override
    public ApiConfigProvider apiConfigProvider() {
        return dependencyProvider.apiConfigProvider();
    }

    @Override
    public BlockTariffDependencyProvider blockTariffDependencyProvider() {
        // Forces the Lazy. With the factory's DoubleCheck wrapper, repeated calls return the first
        // instance.
        return blockTariffDependencyProvider.get();
    }

    @Override
    public DataApi dataApi() {
        return dependencyProvider.dataApi();
    }

    @Override
    public ImagesApi imagesApi() {
        return dependencyProvider.imagesApi();
    }

    @Override
    public FeatureProfileDataApi profileDataApi() {
        return dependencyProvider.profileDataApi();
    }

    @Override
    public StatusBarColorProviderApi statusBarColorProvider() {
        // Maps to statusBarColorApi on the delegate, the only accessor whose name differs from the
        // delegate's.
        return dependencyProvider.statusBarColorApi();
    }

    @Override
    public TopUpApi topUpApi() {
        return dependencyProvider.topUpApi();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        return dependencyProvider.trackerApi();
    }
}
