/*
 * Dagger component that fills ScreenAuthPwd's injected fields from ScreenAuthPwdDependencyProvider
 * plus AuthModuleCommon's bindings; create is the intended entry point.
 */
package ru.quararo.auth.di.ui.screens.pwd

import dagger.Component

import ru.quararo.auth.di.ui.screens.AuthModuleCommon
import ru.quararo.auth.ui.screens.ScreenAuthPwd

@Component(
    dependencies = [ScreenAuthPwdDependencyProvider::class],
    modules = [AuthModuleCommon::class],
)
interface ScreenAuthPwdComponent {

    fun inject(screen: ScreenAuthPwd)

    companion object {
        fun create(
            provider: ScreenAuthPwdDependencyProvider,
        ): ScreenAuthPwdComponent {
            // Dagger's generated build() throws if the provider setter was not called, since a
            // component dependency must be supplied.
            return DaggerScreenAuthPwdComponent.builder().screenAuthPwdDependencyProvider(provider).build()
        }
    }
}
