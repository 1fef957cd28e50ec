/*
 * Dagger module for the presentation layer of the multi-account feature. It binds the
 * dependency-provider and navigation implementations for the add screen, the numbers screen and
 * the popup. It then builds each screen by handing it its provider and navigation, so screens come
 * out of the graph already configured. FeatureMultiaccPresentationComponent installs this module.
 */
package ru.quararo.multiacc.di

import dagger.Binds
import dagger.Module
import dagger.Provides

import ru.quararo.multiacc.di.ui.popups.PopupMultiaccDependencyProvider
import ru.quararo.multiacc.di.ui.popups.PopupMultiaccDependencyProviderImpl
import ru.quararo.multiacc.di.ui.screens.add.ScreenMultiaccAddDependencyProvider
import ru.quararo.multiacc.di.ui.screens.add.ScreenMultiaccAddDependencyProviderImpl
import ru.quararo.multiacc.di.ui.screens.numbers.ScreenMultiaccNumbersDependencyProvider
import ru.quararo.multiacc.di.ui.screens.numbers.ScreenMultiaccNumbersDependencyProviderImpl
import ru.quararo.multiacc.ui.navigation.PopupMultiaccNavigation
import ru.quararo.multiacc.ui.navigation.ScreenMultiaccAddNavigationImpl
import ru.quararo.multiacc.ui.navigation.ScreenMultiaccNumbersNavigationImpl
import ru.quararo.multiacc.ui.popups.PopupMultiaccImpl
import ru.quararo.multiacc.ui.screens.ScreenMiltiaccAdd
import ru.quararo.multiacc.ui.screens.ScreenMultiaccNumbers

@Module(includes = [(MultiaccFeatureModule.BaseBinds::class)])
class MultiaccFeatureModule {

    @Module
    interface BaseBinds {
        // PROVIDERS
        @Binds
        fun bindScreenMultiaccAddProvider(provider: ScreenMultiaccAddDependencyProviderImpl): ScreenMultiaccAddDependencyProvider

        /**
         * The numbers screen receives its dependencies through this interface, and
         * provideScreenMultiaccNumbers below consumes it.
         */
        @Binds
        fun bindScreenMultiaccNumbersProvider(provider: ScreenMultiaccNumbersDependencyProviderImpl): ScreenMultiaccNumbersDependencyProvider

        /**
         * The popup's dependency provider is bound here, but no screen factory in this module
         * consumes it; it is only offered to the graph.
         */
        @Binds
        fun bindPopupDependency(provider: PopupMultiaccDependencyProviderImpl): PopupMultiaccDependencyProvider

        // NAVIGATION
        @Binds
        fun bindMultiaccAddNavigation(navigation: ScreenMultiaccAddNavigationImpl): ScreenMiltiaccAdd.Navigation

        /**
         * Screens ask for their nested Navigation type, and this maps it to the concrete
         * navigation class.
         */
        @Binds
        fun bindMultiaccNumbersNavigation(navigation: ScreenMultiaccNumbersNavigationImpl): ScreenMultiaccNumbers.Navigation

        /**
         * The concrete PopupMultiaccNavigation serves as the popup's nested Navigation type.
         */
        @Binds
        fun bindPopupNavigation(navigation: PopupMultiaccNavigation): PopupMultiaccImpl.Navigation
    }

    // SCREENS

    @Provides
    fun provideScreenMultiaccAdd(
            provider: ScreenMultiaccAddDependencyProvider,
            navigation: ScreenMiltiaccAdd.Navigation
    ): ScreenMiltiaccAdd {
        // A new screen is created on every injection because the method is unscoped. Each setter
        // returns the screen, so the chain's result is the configured instance returned as
        // ScreenMiltiaccAdd.
        return ScreenMiltiaccAdd()
                .setDependencyProvider(provider)
                .setScreenNavigation(navigation)
    }

    @Provides
    fun provideScreenMultiaccNumbers(
            provider: ScreenMultiaccNumbersDependencyProvider,
            navigation: ScreenMultiaccNumbers.Navigation
    ): ScreenMultiaccNumbers {
        // Same as the add screen: each injection builds a fresh ScreenMultiaccNumbers with its
        // provider and navigation already set.
        return ScreenMultiaccNumbers()
                .setDependencyProvider(provider)
                .setScreenNavigation(navigation)
    }

}
