/*
 * Declares the injector for PrivilegesDeepLinkHandlerImpl, whose bindings come from
 * PrivilegesDependencyProvider and PrivilegesFeatureModule.
 */
package ru.quararo.privileges.di.navigation;

import dagger.Component;

import ru.quararo.privileges.di.PrivilegesDependencyProvider;
import ru.quararo.privileges.di.PrivilegesFeatureModule;
import ru.quararo.privileges.ui.navigation.PrivilegesDeepLinkHandlerImpl;

@Component(
        dependencies = {PrivilegesDependencyProvider.class},
        modules = {PrivilegesFeatureModule.class}
)
public interface PrivilegesDeepLinkHandlerComponent {
    void inject(PrivilegesDeepLinkHandlerImpl impl);

    // Sets only the dependency provider, so the builder falls back to a newly created
    // PrivilegesFeatureModule.
    static PrivilegesDeepLinkHandlerComponent create(PrivilegesDependencyProvider provider) {
        return DaggerPrivilegesDeepLinkHandlerComponent.builder()
                .privilegesDependencyProvider(provider)
                .build();
    }
}
