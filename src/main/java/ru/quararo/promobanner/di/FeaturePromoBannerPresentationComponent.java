/*
 * Dagger component that injects FeaturePromoBannerPresentationApiImpl; create() builds it from a
 * dependency provider, which is its only required input.
 */
package ru.quararo.promobanner.di;

import dagger.Component;

import ru.quararo.promobanner.FeaturePromoBannerPresentationApiImpl;

@Component(dependencies = PromoBannerDependencyProvider.class, modules = {
        PromoBannerFeatureModule.class
})
public interface FeaturePromoBannerPresentationComponent {
    void inject(FeaturePromoBannerPresentationApiImpl api);

    static FeaturePromoBannerPresentationComponent create(PromoBannerDependencyProvider provider) {
        return DaggerFeaturePromoBannerPresentationComponent.builder()
                .promoBannerDependencyProvider(provider).build();
    }
}
