/*
 * Dagger component that injects ScreenAuthRefresh using only bindings exposed by
 * ScreenAuthRefreshDependencyProvider, with no modules; create wires the provider in.
 */
package ru.quararo.auth.di.ui.screens.refresh

import dagger.Component

import ru.quararo.auth.ui.screens.ScreenAuthRefresh

@Component(
    dependencies = [ScreenAuthRefreshDependencyProvider::class],
)
interface ScreenAuthRefreshComponent {

    fun inject(screen: ScreenAuthRefresh)

    companion object {
        fun create(
            provider: ScreenAuthRefreshDependencyProvider,
        ): ScreenAuthRefreshComponent {
            return DaggerScreenAuthRefreshComponent.builder().screenAuthRefreshDependencyProvider(provider).build()
        }
    }
}
