/*
 * Supplies the screen's navigation binding and builds each screen from a new instance.
 */
package ru.quararo.privileges.di;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.privileges.ui.navigation.ScreenPrivilegesNavigationImpl;
import ru.quararo.privileges.ui.screens.ScreenPrivileges;

@Module(includes = {PrivilegesFeatureModule.BaseBinds.class})
public class PrivilegesFeatureModule {

    @Module
    public interface BaseBinds {

        @Binds
        ScreenPrivileges.Navigation bindScreenPrivilegesNavigation(ScreenPrivilegesNavigationImpl screenPrivilegesNavigationImpl);
    }

    @Provides
    ScreenPrivileges provideScreenPrivileges(
            PrivilegesDependencyProvider dependencyProvider,
            ScreenPrivileges.Navigation screenPrivilegesNavigation) {
        // A null result is rejected with an exception by the factory.
        return new ScreenPrivileges()
                .setDependencyProvider(dependencyProvider)
                .setScreenNavigation(screenPrivilegesNavigation);
    }
}
