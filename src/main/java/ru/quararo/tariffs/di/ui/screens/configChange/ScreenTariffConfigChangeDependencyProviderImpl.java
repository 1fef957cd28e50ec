/*
 * Fulfils the screen's dependency contract by passing five calls through to a
 * TariffsDependencyProvider and answering the two block provider calls from Dagger Lazy holders.
 * Every pass-through call reads the tariffs provider again, so the component gets whatever it
 * returns at that moment. Under the Lazy contract, each block provider is first obtained on its
 * first request and the same object is returned after that, for the life of this instance.
 */
package ru.quararo.tariffs.di.ui.screens.configChange;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.configOptions.BlockTariffConfigOptionsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.configuration.BlockTariffConfigurationDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ScreenTariffConfigChangeDependencyProviderImpl implements ScreenTariffConfigChangeDependencyProvider {

    private final TariffsDependencyProvider dependencyProvider;
    /**
     * Held as Lazy so that building this object does not build either block provider.
     */
    private final Lazy<BlockTariffConfigOptionsDependencyProvider> blockTariffConfigOptionsDependencyProvider;
    private final Lazy<BlockTariffConfigurationDependencyProvider> blockTariffConfigurationDependencyProvider;

    @Inject
    public ScreenTariffConfigChangeDependencyProviderImpl(TariffsDependencyProvider dependencyProvider, Lazy<BlockTariffConfigOptionsDependencyProvider> blockTariffConfigOptionsDependencyProvider, Lazy<BlockTariffConfigurationDependencyProvider> blockTariffConfigurationDependencyProvider) {
        this.dependencyProvider = dependencyProvider;
        this.blockTariffConfigOptionsDependencyProvider = blockTariffConfigOptionsDependencyProvider;
        this.blockTariffConfigurationDependencyProvider = blockTariffConfigurationDependencyProvider;
    }

    @Override
    public ApiConfigProvider apiConfigProvider() {
        return dependencyProvider.apiConfigProvider();
    }

    @Override
    public DataApi dataApi() {
        return dependencyProvider.dataApi();
    }

    @Override
    public BlockTariffConfigOptionsDependencyProvider blockTariffConfigOptionsDependencyProvider() {
        // The first call resolves the block provider and later calls return that same object.
        return blockTariffConfigOptionsDependencyProvider.get();
    }

    @Override
    public BlockTariffConfigurationDependencyProvider blockTariffConfigurationDependencyProvider() {
        return blockTariffConfigurationDependencyProvider.get();
    }

    @Override
    public FeatureProfileDataApi profileDataApi() {
        return dependencyProvider.profileDataApi();
    }

    @Override
    public StatusBarColorProviderApi statusBarColorProvider() {
        // Forwards to statusBarColorApi on the tariffs provider; the method names differ between
        // the two interfaces.
        return dependencyProvider.statusBarColorApi();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        return dependencyProvider.trackerApi();
    }
}
