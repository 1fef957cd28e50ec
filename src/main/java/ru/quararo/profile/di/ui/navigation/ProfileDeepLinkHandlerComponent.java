/*
 * Declares the deep link handler component, which takes the profile-wide provider as its
 * dependency and ProfileFeatureModule as its module; create builds it with the default module.
 */
package ru.quararo.profile.di.ui.navigation;

import dagger.Component;

import ru.quararo.profile.di.ProfileDependencyProvider;
import ru.quararo.profile.di.ProfileFeatureModule;
import ru.quararo.profile.ui.navigation.ProfileDeepLinkHandlerImpl;

@Component(dependencies = ProfileDependencyProvider.class, modules = {ProfileFeatureModule.class})
public interface ProfileDeepLinkHandlerComponent {

    // Only the dependency provider is set, so the builder falls back to a new
    // ProfileFeatureModule.
    static ProfileDeepLinkHandlerComponent create(ProfileDependencyProvider dependencyProvider) {
        return DaggerProfileDeepLinkHandlerComponent.builder()
                .profileDependencyProvider(dependencyProvider)
                .build();
    }

    void inject(ProfileDeepLinkHandlerImpl impl);
}
