/*
 * Dagger component for the profile presentation layer: it uses ProfileFeatureModule, takes a
 * ProfileDependencyProvider from outside and fills FeatureProfilePresentationApiImpl through
 * inject.
 */
package ru.quararo.profile.di;

import dagger.Component;

import ru.quararo.profile.FeatureProfilePresentationApiImpl;

@Component(modules = {ProfileFeatureModule.class}, dependencies={ProfileDependencyProvider.class})
public interface FeatureProfilePresentationComponent {

    // Leaves the module to its default, so only the dependency provider is needed; a null argument
    // fails in the builder's null check.
    static FeatureProfilePresentationComponent create(ProfileDependencyProvider dependencyProvider) {
        return DaggerFeatureProfilePresentationComponent.builder()
                .profileDependencyProvider(dependencyProvider)
                .build();
    }

    void inject(FeatureProfilePresentationApiImpl impl);
}
