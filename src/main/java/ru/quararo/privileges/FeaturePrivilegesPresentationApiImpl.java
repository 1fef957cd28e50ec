/*
 * Gives callers the privileges screen: the constructor builds a DI component from the given
 * dependency provider and injects a screen provider, and each getScreenPrivileges call asks that
 * provider, which builds a new ScreenPrivileges.
 */
package ru.quararo.privileges;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.privileges.api.FeaturePrivilegesPresentationApi;
import ru.quararo.privileges.di.FeaturePrivilegesPresentationComponent;
import ru.quararo.privileges.di.PrivilegesDependencyProvider;
import ru.quararo.privileges.ui.screens.ScreenPrivileges;
import ru.zenbeno.architecture.ui.BaseScreen;

public class FeaturePrivilegesPresentationApiImpl implements FeaturePrivilegesPresentationApi {

    @Inject
    protected Provider<ScreenPrivileges> screenPrivilegesProvider;

    public FeaturePrivilegesPresentationApiImpl(PrivilegesDependencyProvider dependencyProvider) {
        // Must come first, since screenPrivilegesProvider stays null until inject fills it.
        FeaturePrivilegesPresentationComponent.create(dependencyProvider).inject(this);
    }

    @Override
    public BaseScreen<?> getScreenPrivileges() {
        return screenPrivilegesProvider.get();
    }
}
