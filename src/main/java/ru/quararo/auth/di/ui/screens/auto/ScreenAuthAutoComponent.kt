/*
 * Dagger component that injects ScreenAuthAuto only from what a ScreenAuthAutoDependencyProvider
 * exposes. It installs no modules, so the shared InteractorAuth from AuthModuleCommon is not
 * available to it.
 */
package ru.quararo.auth.di.ui.screens.auto

import dagger.Component

import ru.quararo.auth.ui.screens.ScreenAuthAuto

@Component(dependencies = [ScreenAuthAutoDependencyProvider::class])
interface ScreenAuthAutoComponent {

    fun inject(screen: ScreenAuthAuto)

    companion object {
        // Builds a new component on each call through the generated builder, bound to the given
        // provider.
        fun create(provider: ScreenAuthAutoDependencyProvider): ScreenAuthAutoComponent {
            return DaggerScreenAuthAutoComponent
                .builder()
                .screenAuthAutoDependencyProvider(provider)
                .build()
        }
    }

}
