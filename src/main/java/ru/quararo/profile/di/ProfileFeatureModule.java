/*
 * Tells Dagger how to build the profile screen. BaseBinds maps three interfaces to their
 * implementations: the screen dependency provider, the screen navigation and the header block
 * provider. provideScreenProfile creates a ScreenProfile with both collaborators set.
 */
package ru.quararo.profile.di;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.profile.di.ui.blocks.BlockProfileHeaderDependencyProvider;
import ru.quararo.profile.di.ui.blocks.BlockProfileHeaderDependencyProviderImpl;
import ru.quararo.profile.di.ui.screens.ScreenProfileDependencyProvider;
import ru.quararo.profile.di.ui.screens.ScreenProfileDependencyProviderImpl;
import ru.quararo.profile.ui.navigation.ScreenProfileNavigation;
import ru.quararo.profile.ui.screens.ScreenProfile;

@Module(
        includes = {
                ProfileFeatureModule.BaseBinds.class
        }
)
public class ProfileFeatureModule {

    // Binds methods must be abstract, while provideScreenProfile is an instance method that needs
    // a concrete module, so the bindings live in this nested module.
    @Module
    public interface BaseBinds {

        @Binds ScreenProfileDependencyProvider bindScreenProfileDependencyProvider(ScreenProfileDependencyProviderImpl impl);
        @Binds ScreenProfile.Navigation bindScreenProfileNavigation(ScreenProfileNavigation impl);
        @Binds BlockProfileHeaderDependencyProvider bindProfileHeaderBlock(BlockProfileHeaderDependencyProviderImpl impl);
    }

    // Has no scope annotation, so every request builds a new ScreenProfile. Because the setters
    // are chained, the last one must return the screen itself.
    @Provides ScreenProfile provideScreenProfile(ScreenProfileDependencyProvider dependencyProvider, ScreenProfile.Navigation screenNavigation) {
        return new ScreenProfile().setDependencyProvider(dependencyProvider).setScreenNavigation(screenNavigation);
    }
}
