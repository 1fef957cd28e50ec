/*
 * Dagger component that gives ShopsDeepLinkHandlerImpl its members, using ShopsFeatureModule
 * together with the ShopsDependencyProvider supplied as a component dependency.
 */
package ru.quararo.shops.di.ui.navigation;

import dagger.Component;

import ru.quararo.shops.di.ShopsDependencyProvider;
import ru.quararo.shops.di.ShopsFeatureModule;
import ru.quararo.shops.ui.navigation.ShopsDeepLinkHandlerImpl;

@Component(
        dependencies = {
                ShopsDependencyProvider.class
        },
        modules = {
                ShopsFeatureModule.class
        }
)
public interface ShopsDeepLinkHandlerComponent {

    // Only the dependency provider is passed; the builder supplies a default ShopsFeatureModule,
    // and a null argument throws at the setter.
    static ShopsDeepLinkHandlerComponent create(ShopsDependencyProvider shopsDependencyProvider) {
        return DaggerShopsDeepLinkHandlerComponent.builder()
                .shopsDependencyProvider(shopsDependencyProvider)
                .build();
    }

    void inject(ShopsDeepLinkHandlerImpl impl);
}
