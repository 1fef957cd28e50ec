/*
 * Dagger component for the OTP screen: outside objects come from a
 * ScreenAuthOtpDependencyProvider, other bindings from AuthModuleCommon, and all are injected into
 * ScreenAuthOtp.
 */
package ru.quararo.auth.di.ui.screens.otp

import dagger.Component
import ru.quararo.auth.di.ui.screens.AuthModuleCommon
import ru.quararo.auth.ui.screens.ScreenAuthOtp

@Component(dependencies = [ScreenAuthOtpDependencyProvider::class], modules = [AuthModuleCommon::class])
interface ScreenAuthOtpComponent {

    companion object {

        /**
         * Sets the provider before build because Dagger's generated builder throws at build time
         * when a component dependency is missing.
         */
        fun create(provider: ScreenAuthOtpDependencyProvider): ScreenAuthOtpComponent {
            return DaggerScreenAuthOtpComponent.builder()
                .screenAuthOtpDependencyProvider(provider)
                .build()
        }
    }

    fun inject(screen: ScreenAuthOtp)
}
