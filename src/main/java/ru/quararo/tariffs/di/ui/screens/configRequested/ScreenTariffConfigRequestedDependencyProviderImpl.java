/*
 * Meets the requested-config screen's contract mostly by forwarding to a
 * TariffsDependencyProvider, and holds no state besides its two constructor inputs. The block
 * configuration dependency provider is the exception: it arrives as a dagger.Lazy, so it is not
 * created along with this object but is resolved on the first call to
 * blockTariffConfigurationDependencyProvider().
 */
package ru.quararo.tariffs.di.ui.screens.configRequested;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.configuration.BlockTariffConfigurationDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ScreenTariffConfigRequestedDependencyProviderImpl implements ScreenTariffConfigRequestedDependencyProvider {

    private final TariffsDependencyProvider dependencyProvider;
    /**
     * A dagger.Lazy returns the same instance from every get(), so repeated calls, including ones
     * from separate screen injections, share one block configuration dependency provider.
     */
    private final Lazy<BlockTariffConfigurationDependencyProvider> blockTariffConfigurationDependencyProvider;

    @Inject
    public ScreenTariffConfigRequestedDependencyProviderImpl(TariffsDependencyProvider dependencyProvider,
                                                             Lazy<BlockTariffConfigurationDependencyProvider> blockTariffConfigurationDependencyProvider) {
        this.dependencyProvider = dependencyProvider;
        this.blockTariffConfigurationDependencyProvider = blockTariffConfigurationDependencyProvider;
    }

    @Override
    public StatusBarColorProviderApi statusBarColorProvider() {
        // statusBarColorProvider is backed by the feature provider's statusBarColorApi, despite
        // the differing names.
        return dependencyProvider.statusBarColorApi();
    }

    @Override
    public DataApi dataApi() {
        return dependencyProvider.dataApi();
    }

    @Override
    public ApiConfigProvider apiConfigProvider() {
        return dependencyProvider.apiConfigProvider();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        return dependencyProvider.trackerApi();
    }

    @Override
    public BlockTariffConfigurationDependencyProvider blockTariffConfigurationDependencyProvider() {
        return blockTariffConfigurationDependencyProvider.get();
    }

    @Override
    public FeatureProfileDataApi profileDataApi() {
        return dependencyProvider.profileDataApi();
    }
}
