/*
 * Declares the reprice feature's Dagger component, which combines RepriceFeatureModule with a
 * host-supplied RepriceDependencyProvider. Its only job is to inject
 * FeatureRepricePresentationApiImpl.
 */
package ru.quararo.reprice.di;

import dagger.Component;

import ru.quararo.reprice.FeatureRepricePresentationApiImpl;

@Component(
    modules = RepriceFeatureModule.class,
    dependencies = RepriceDependencyProvider.class
)
public interface FeatureRepricePresentationComponent {

    static FeatureRepricePresentationComponent create(RepriceDependencyProvider dependencyProvider) {
        // Leaves the module unset, so build() uses a default RepriceFeatureModule.
        return DaggerFeatureRepricePresentationComponent.builder().repriceDependencyProvider(dependencyProvider).build();
    }

    void inject(FeatureRepricePresentationApiImpl featureRepricePresentationApiImpl);
}
