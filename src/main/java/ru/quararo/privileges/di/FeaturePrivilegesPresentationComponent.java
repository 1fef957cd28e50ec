/*
 * DI component that fills the API implementation's fields from the outside dependency provider and
 * PrivilegesFeatureModule.
 */
package ru.quararo.privileges.di;

import dagger.Component;

import ru.quararo.privileges.FeaturePrivilegesPresentationApiImpl;

@Component(
    dependencies = PrivilegesDependencyProvider.class,
    modules = PrivilegesFeatureModule.class
)
public interface FeaturePrivilegesPresentationComponent {

    static FeaturePrivilegesPresentationComponent create(PrivilegesDependencyProvider dependencyProvider) {
        // Only the provider is supplied, so the builder makes a default module; passing null
        // throws in the setter.
        return DaggerFeaturePrivilegesPresentationComponent.builder()
                .privilegesDependencyProvider(dependencyProvider)
                .build();
    }

    void inject(FeaturePrivilegesPresentationApiImpl featurePrivilegesPresentation);
}
