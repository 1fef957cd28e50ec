/*
 * Wires the shops feature into the graph. bindApi builds the presentation API from the
 * ShopsDependencyProvider. BaseBinds maps that provider, the shops navigation, LocationApi and the
 * shops data API to their concrete classes. FeaturesModule is included so its bindings are present
 * alongside these.
 */
package ru.ralrovik.mlk.di.features.shops;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.components.features.api.LocationApi;
import ru.quararo.shops.FeatureShopsDataApiImpl;
import ru.quararo.shops.FeatureShopsPresentationApiImpl;
import ru.quararo.shops.api.FeatureShopsDataApi;
import ru.quararo.shops.api.FeatureShopsPresentationApi;
import ru.quararo.shops.di.ShopsDependencyProvider;
import ru.quararo.shops.ui.navigation.ShopsOuterNavigation;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;
import ru.ralrovik.mlk.di.features.components.LocationApiImpl;

@Module(includes = {
        ShopsModule.BaseBinds.class,
        FeaturesModule.class
})
public class ShopsModule {

    // Despite its name, this is a @Provides method with no scope, so every request constructs a
    // new FeatureShopsPresentationApiImpl.
    @Provides
    FeatureShopsPresentationApi bindApi(ShopsDependencyProvider provider) {
        return new FeatureShopsPresentationApiImpl(provider);
    }

    // These methods only alias types, so each implementation must be injectable by itself;
    // ShopsDependencyProviderImpl and ShopsOuterNavigationImpl are, through their @Inject
    // constructors.
    @Module
    public interface BaseBinds {
        @Binds
        ShopsDependencyProvider bindShopsDependencyProvider(ShopsDependencyProviderImpl shopsDependencyProviderImpl);

        @Binds
        ShopsOuterNavigation bindShopsOuterNavigation(ShopsOuterNavigationImpl shopsOuterNavigationImpl);

        @Binds
        LocationApi bindLocationApi(LocationApiImpl locationApiImpl);

        @Binds
        FeatureShopsDataApi bindFeatureShopsDataApi(FeatureShopsDataApiImpl featureShopsDataApiImpl);
    }
}
