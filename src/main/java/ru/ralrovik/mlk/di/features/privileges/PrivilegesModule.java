/*
 * Wires the privileges feature into the graph. It includes the shared features and spending
 * modules, binds the feature's dependency-provider and outer-navigation interfaces to this
 * package's implementations, and builds the presentation API from that provider.
 */
package ru.ralrovik.mlk.di.features.privileges;

import dagger.Binds;
import dagger.Provides;

import ru.quararo.privileges.FeaturePrivilegesPresentationApiImpl;
import ru.quararo.privileges.api.FeaturePrivilegesPresentationApi;
import ru.quararo.privileges.di.PrivilegesDependencyProvider;
import ru.quararo.privileges.ui.navigation.PrivilegesOuterNavigation;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;
import ru.ralrovik.mlk.di.features.spending.SpendingModule;

@dagger.Module(includes = {
        PrivilegesModule.BaseBinds.class,
        FeaturesModule.class,
        SpendingModule.class
})
public class PrivilegesModule {

    @Provides
    FeaturePrivilegesPresentationApi bindApi(PrivilegesDependencyProvider dependencyProvider) {
        return new FeaturePrivilegesPresentationApiImpl(dependencyProvider);
    }

    // A nested interface because @Binds methods must be abstract, while bindApi needs a concrete
    // module instance.
    @dagger.Module
    public interface BaseBinds {

        @Binds
        PrivilegesDependencyProvider bindsDependencyProvider(PrivilegesDependencyProviderImpl dependencyProvider);

        @Binds
        PrivilegesOuterNavigation bindOuterNavigation(PrivilegesOuterNavigationImpl outerNavigation);
    }
}
