/*
 * Declares the injector for ScreenNearestShops, which is fed by a ShopsDependencyProvider and by
 * the screen module's bindings.
 */
package ru.quararo.shops.di.ui.screen;

import dagger.Component;

import ru.quararo.shops.di.ShopsDependencyProvider;
import ru.quararo.shops.ui.screens.ScreenNearestShops;

@Component(
    modules = ScreenNearestShopsModule.class,
    dependencies = ShopsDependencyProvider.class
)
public interface ScreenNearestShopsComponent {
    void inject(ScreenNearestShops screen);
    /**
     * Shortcut that runs the builder with its one required dependency, so a null provider is
     * rejected by the builder's setter.
     */
    static ScreenNearestShopsComponent create(ShopsDependencyProvider provider) {
        return DaggerScreenNearestShopsComponent.builder()
                .shopsDependencyProvider(provider)
                .build();
    }
}
