/*
 * Dagger component that injects ScreenAuthOtpCaptcha from ScreenAuthOtpCaptchaDependencyProvider
 * plus AuthModuleCommon, which supplies the shared InteractorAuth.
 */
package ru.quararo.auth.di.ui.screens.captcha

import dagger.Component

import ru.quararo.auth.di.ui.screens.AuthModuleCommon
import ru.quararo.auth.ui.screens.ScreenAuthOtpCaptcha

@Component(dependencies = [ScreenAuthOtpCaptchaDependencyProvider::class], modules = [AuthModuleCommon::class])
interface ScreenAuthOtpCaptchaComponent {

    fun inject(screen: ScreenAuthOtpCaptcha)

    companion object {
        // Each call builds a new component, but the interactor it provides stays shared through
        // AuthModuleCommon's companion field.
        fun create(provider: ScreenAuthOtpCaptchaDependencyProvider): ScreenAuthOtpCaptchaComponent {
            return DaggerScreenAuthOtpCaptchaComponent
                .builder()
                .screenAuthOtpCaptchaDependencyProvider(provider)
                .build()
        }
    }

}
