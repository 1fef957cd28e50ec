/*
 * Declares the Dagger component for the personal-data screens; it requires a
 * PersonalDataDependencyProvider and uses PersonalDataFeatureModule.
 */
package ru.quararo.personalData.di;

import dagger.Component;

import ru.quararo.personalData.FeaturePersonalDataPresentationApiImpl;

@Component(
    dependencies = {PersonalDataDependencyProvider.class},
    modules = {PersonalDataFeatureModule.class}
)
public interface FeaturePersonalDataPresentationComponent {

    void inject(FeaturePersonalDataPresentationApiImpl api);

    // Sets only the dependency provider, so build supplies a default module; a null argument fails
    // in the builder setter.
    static FeaturePersonalDataPresentationComponent create(PersonalDataDependencyProvider dependencyProvider) {
        return DaggerFeaturePersonalDataPresentationComponent
                .builder()
                .personalDataDependencyProvider(dependencyProvider)
                .build();
    }
}
