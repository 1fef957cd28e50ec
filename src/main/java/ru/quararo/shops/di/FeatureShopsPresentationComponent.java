/*
 * Dagger component for the shops UI, built from an outside ShopsDependencyProvider plus
 * ShopsFeatureModule. create supplies that required dependency and builds the component in one
 * step, after which inject fills a FeatureShopsPresentationApiImpl.
 */
package ru.quararo.shops.di;

import dagger.Component;

import ru.quararo.shops.FeatureShopsPresentationApiImpl;

@Component(
        dependencies = ShopsDependencyProvider.class,
        modules = { ShopsFeatureModule.class }
)
public interface FeatureShopsPresentationComponent {

    static FeatureShopsPresentationComponent create(ShopsDependencyProvider dependencyProvider) {
        return DaggerFeatureShopsPresentationComponent.builder().shopsDependencyProvider(dependencyProvider).build();
    }

    void inject(FeatureShopsPresentationApiImpl presentationApi);
}
