/*
 * Adapts the feature-wide ShopsDependencyProvider to the narrower list-block interface by
 * forwarding each call unchanged.
 */
package ru.quararo.shops.di.ui.block.list;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.shops.di.ShopsDependencyProvider;

public class BlockShopsListDependencyProviderImpl implements BlockShopsListDependencyProvider {

    /**
     * Both getters read from this on every call, so nothing is cached here and no null checks are
     * added.
     */
    private final ShopsDependencyProvider provider;

    @Inject
    public BlockShopsListDependencyProviderImpl(ShopsDependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public FeatureProfileDataApi profileApi() {
        return provider.profileApi();
    }

    @Override
    public DataApi dataApi() {
        return provider.dataApi();
    }
}
