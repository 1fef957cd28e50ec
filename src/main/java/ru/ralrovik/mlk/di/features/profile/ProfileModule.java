/*
 * Declares how the profile feature is wired. The nested BaseBinds interface maps three interfaces
 * to their implementations with @Binds, and two @Provides methods build the feature's presentation
 * API and data API from bound dependencies. The module also includes FeaturesModule, AlertsModule
 * and PersonalDataModule, so their bindings join any graph that installs this module.
 */
package ru.ralrovik.mlk.di.features.profile;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.profile.FeatureProfileDataApiImpl;
import ru.quararo.profile.FeatureProfilePresentationApiImpl;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.profile.api.FeatureProfilePresentationApi;
import ru.quararo.profile.di.ProfileDependencyProvider;
import ru.quararo.profile.storage.data.ProfileDataApi;
import ru.quararo.profile.storage.tracker.ProfileTracker;
import ru.quararo.profile.ui.navigation.ProfileOuterNavigation;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataModule;
import ru.ralrovik.mlk.di.storage.repository.alerts.AlertsModule;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl;
import ru.ralrovik.mlk.storage.sp.adapters.SpStorageApiImpl;

@Module(includes = {
        ProfileModule.BaseBinds.class,
        FeaturesModule.class,
        AlertsModule.class,
        PersonalDataModule.class
})
public class ProfileModule {

    // Dagger requires @Binds methods to be abstract, and an abstract module cannot hold instance
    // @Provides methods. So these bindings live in a separate interface, which the outer module
    // includes.
    @Module
    public interface BaseBinds {

        @Binds
        ProfileOuterNavigation bindNavigation(ProfileOuterNavigationImpl profileOuterNavigationImpl);

        @Binds
        ProfileDependencyProvider bindProfileDependencyProvider(ProfileDependencyProviderImpl profileDependencyProviderImpl);

        @Binds
        ProfileDataApi bindDataApi(ProfileDataApiImpl profileGateway);
    }

    @Provides
    FeatureProfilePresentationApi bindPresentationApi(ProfileDependencyProvider dependencyProvider) {
        return new FeatureProfilePresentationApiImpl(dependencyProvider);
    }

    @Provides
    FeatureProfileDataApi bindProfileDataApi(ProfileTracker profileTracker, ProfileDataApi profileDataApi) {
        // Creates its SpStorageApiImpl here instead of taking one from the graph, so each
        // FeatureProfileDataApiImpl gets its own storage object.
        return new FeatureProfileDataApiImpl(new SpStorageApiImpl(), profileDataApi, profileTracker);
    }
}
