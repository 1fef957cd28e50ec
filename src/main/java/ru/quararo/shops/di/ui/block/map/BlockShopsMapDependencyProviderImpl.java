/*
 * Adapts the feature-wide ShopsDependencyProvider to the map-block interface by forwarding each of
 * its four calls unchanged.
 */
package ru.quararo.shops.di.ui.block.map;

import javax.inject.Inject;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.features.api.LocationApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.shops.di.ShopsDependencyProvider;

public class BlockShopsMapDependencyProviderImpl implements BlockShopsMapDependencyProvider {

    /**
     * Sole state; every getter reads from it at call time, so this class stores no results of its
     * own and adds no null checks, leaving those to the component that consumes the values.
     */
    private final ShopsDependencyProvider provider;

    @Inject
    public BlockShopsMapDependencyProviderImpl(ShopsDependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public FeatureProfileDataApi profileApi() {
        return provider.profileApi();
    }

    @Override
    public AppConfigProvider appConfigProvider() {
        return provider.appConfigProvider();
    }

    @Override
    public LocationApi locationApi() {
        return provider.locationApi();
    }

    @Override
    public DataApi dataApi() {
        return provider.dataApi();
    }
}
