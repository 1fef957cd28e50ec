/*
 * Tells the injector how to make a ScreenInterests and which implementation serves each of three
 * interfaces; BaseBinds is pulled in through includes.
 */
package ru.quararo.interests.di;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.interests.di.ui.blocks.BlockInterestsDependencyProvider;
import ru.quararo.interests.di.ui.blocks.BlockInterestsDependencyProviderImpl;
import ru.quararo.interests.di.ui.screens.ScreenInterestsDependencyProvider;
import ru.quararo.interests.di.ui.screens.ScreenInterestsDependencyProviderImpl;
import ru.quararo.interests.ui.navigation.ScreenInterestsNavigationImpl;
import ru.quararo.interests.ui.screens.ScreenInterests;

@Module(
        includes = {
                InterestsFeatureModule.BaseBinds.class
        }
)
public class InterestsFeatureModule {

    // Builds a new screen on each call and sets its dependency provider before its navigation; the
    // chained setters must return a ScreenInterests for this return to compile.
    @Provides
    ScreenInterests provideScreenInterests(
            ScreenInterestsDependencyProvider dependencyProvider,
            ScreenInterests.Navigation navigation
    ) {
        return new ScreenInterests()
                .setDependencyProvider(dependencyProvider)
                .setScreenNavigation(navigation);
    }

    // These bindings only alias implementations to interfaces and create no extra object; the
    // component meets them by casting the implementation providers.
    @Module
    public interface BaseBinds {

        @Binds
        BlockInterestsDependencyProvider bindBlockDependencyProvider(BlockInterestsDependencyProviderImpl impl);

        @Binds
        ScreenInterestsDependencyProvider bindScreenDependencyProvider(ScreenInterestsDependencyProviderImpl impl);

        @Binds
        ScreenInterests.Navigation bindInterestsNavigation(ScreenInterestsNavigationImpl impl);
    }
}
