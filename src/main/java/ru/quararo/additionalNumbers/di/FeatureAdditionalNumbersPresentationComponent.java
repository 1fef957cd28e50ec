/*
 * Declares the Dagger component that takes its external objects from
 * AdditionalNumbersDependencyProvider and its bindings from AdditionalNumbersFeatureModule.
 */
package ru.quararo.additionalNumbers.di;

import dagger.Component;

import ru.quararo.additionalNumbers.FeatureAdditionalNumbersPresentationApiImpl;

@Component(
        dependencies = AdditionalNumbersDependencyProvider.class,
        modules = {
                AdditionalNumbersFeatureModule.class
        }
)
public interface FeatureAdditionalNumbersPresentationComponent {

    // Sets only the dependency provider, so the builder supplies a default module; a null provider
    // fails with an exception.
    static FeatureAdditionalNumbersPresentationComponent create(AdditionalNumbersDependencyProvider provider) {
        return DaggerFeatureAdditionalNumbersPresentationComponent.builder()
                .additionalNumbersDependencyProvider(provider)
                .build();
    }

    void inject(FeatureAdditionalNumbersPresentationApiImpl featureAdditionalNumbersPresentationApiImpl);
}
