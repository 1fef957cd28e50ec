/*
 * Builds ShopsOuterNavigationImpl by resolving the router Provider on each get() and passing the
 * result to the constructor. create() and newInstance() give static access to the factory and to
 * the constructor.
 */
package ru.ralrovik.mlk.di.features.shops;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.FeatureRouter;

public final class ShopsOuterNavigationImpl_Factory implements Factory<ShopsOuterNavigationImpl> {
    private final Provider<FeatureRouter> routerProvider;

    public ShopsOuterNavigationImpl_Factory(Provider<FeatureRouter> routerProvider) {
        this.routerProvider = routerProvider;
    }

    @Override
    public ShopsOuterNavigationImpl get() {
        // The router is resolved at once here, unlike the Lazy dependencies of the shops provider,
        // so it exists as soon as a navigation object is made.
        return newInstance(routerProvider.get());
    }

    public static ShopsOuterNavigationImpl_Factory create(Provider<FeatureRouter> routerProvider) {
        return new ShopsOuterNavigationImpl_Factory(routerProvider);
    }

    public static ShopsOuterNavigationImpl newInstance(FeatureRouter router) {
        return new ShopsOuterNavigationImpl(router);
    }
}
