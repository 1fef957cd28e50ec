/*
 * Dagger component that builds the tariffs presentation graph from TariffsFeatureModule and an
 * outside TariffsDependencyProvider. create passes that provider into the component builder. The
 * component that results fills the injectable members of FeatureTariffsPresentationApiImpl through
 * inject.
 */
package ru.quararo.tariffs.di;

import dagger.Component;

import ru.quararo.tariffs.FeatureTariffsPresentationApiImpl;

@Component(
        dependencies = TariffsDependencyProvider.class,
        modules = TariffsFeatureModule.class
)
public interface FeatureTariffsPresentationComponent {

    static FeatureTariffsPresentationComponent create(TariffsDependencyProvider dependencyProvider) {
        return DaggerFeatureTariffsPresentationComponent.builder()
                .tariffsDependencyProvider(dependencyProvider)
                .build();
    }

    void inject(FeatureTariffsPresentationApiImpl api);
}
