/*
 * Declares an injector for ScreenPrivileges that takes every binding from
 * PrivilegesDependencyProvider and lists no modules.
 */
package ru.quararo.privileges.di.ui.screens;

import dagger.Component;

import ru.quararo.privileges.di.PrivilegesDependencyProvider;
import ru.quararo.privileges.ui.screens.ScreenPrivileges;

@Component(dependencies = {
        PrivilegesDependencyProvider.class,
})
public interface ScreenPrivilegesComponent {

    // Shortcut for the builder; a null argument is rejected by the builder's setter before build
    // runs.
    static ScreenPrivilegesComponent create(PrivilegesDependencyProvider privilegesDependencyProvider) {
        return DaggerScreenPrivilegesComponent.builder()
                .privilegesDependencyProvider(privilegesDependencyProvider)
                .build();
    }

    void inject(ScreenPrivileges screenPrivileges);
}
