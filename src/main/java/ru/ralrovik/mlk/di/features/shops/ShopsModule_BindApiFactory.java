/*
 * Supplies FeatureShopsPresentationApi to the graph. Each get() resolves the
 * ShopsDependencyProvider and passes it, with the stored module, to the module's bindApi.
 */
package ru.ralrovik.mlk.di.features.shops;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.shops.api.FeatureShopsPresentationApi;
import ru.quararo.shops.di.ShopsDependencyProvider;

public final class ShopsModule_BindApiFactory implements Factory<FeatureShopsPresentationApi> {
    private final ShopsModule module;

    private final Provider<ShopsDependencyProvider> providerProvider;

    public ShopsModule_BindApiFactory(ShopsModule module,
                                      Provider<ShopsDependencyProvider> providerProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
    }

    @Override
    public FeatureShopsPresentationApi get() {
        // The provider is resolved again on every call, and no API instance is kept between calls.
        return bindApi(module, providerProvider.get());
    }

    public static ShopsModule_BindApiFactory create(ShopsModule module,
            Provider<ShopsDependencyProvider> providerProvider) {
        return new ShopsModule_BindApiFactory(module, providerProvider);
    }

    public static FeatureShopsPresentationApi bindApi(ShopsModule instance, ShopsDependencyProvider provider) {
        // A null from the module method fails here with an exception during injection, not later
        // where the API is used.
        return Preconditions.checkNotNullFromProvides(instance.bindApi(provider));
    }
}
