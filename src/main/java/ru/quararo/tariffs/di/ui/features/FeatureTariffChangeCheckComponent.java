/*
 * Declares the Dagger component that injects FeatureTariffChangeCheckImpl using one
 * FeatureTariffChangeCheckDependencyProvider.
 */
package ru.quararo.tariffs.di.ui.features;

import dagger.Component;

import ru.quararo.tariffs.ui.features.FeatureTariffChangeCheckImpl;

@Component(dependencies = {FeatureTariffChangeCheckDependencyProvider.class})
public interface FeatureTariffChangeCheckComponent {

    // Shortcut for builder, setter and build; the setter rejects a null provider before build
    // runs.
    static FeatureTariffChangeCheckComponent create(FeatureTariffChangeCheckDependencyProvider featureTariffChangeCheckDependencyProvider) {
        return DaggerFeatureTariffChangeCheckComponent.builder()
                .featureTariffChangeCheckDependencyProvider(featureTariffChangeCheckDependencyProvider)
                .build();
    }

    void inject(FeatureTariffChangeCheckImpl feature);

}
