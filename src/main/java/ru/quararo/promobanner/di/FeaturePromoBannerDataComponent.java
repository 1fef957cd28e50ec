/*
 * Dagger component that injects FeaturePromoBannerDataApiImpl from the outside dependencies plus
 * three modules. create() builds it from a dependency provider alone, leaving both storage modules
 * at their defaults.
 */
package ru.quararo.promobanner.di;

import dagger.Component;

import ru.quararo.promobanner.FeaturePromoBannerDataApiImpl;
import ru.quararo.promobanner.di.storage.repository.PromoBannerDataBaseModule;
import ru.quararo.promobanner.di.storage.repository.PromoBannersModule;

@Component(dependencies = PromoBannerDependencyProvider.class, modules = {
        PromoBannerFeatureModule.class,
        PromoBannerDataBaseModule.class,
        PromoBannersModule.class
})
public interface FeaturePromoBannerDataComponent {
    void inject(FeaturePromoBannerDataApiImpl apiImpl);

    static FeaturePromoBannerDataComponent create(PromoBannerDependencyProvider provider) {
        return DaggerFeaturePromoBannerDataComponent.builder()
                .promoBannerDependencyProvider(provider).build();
    }
}
