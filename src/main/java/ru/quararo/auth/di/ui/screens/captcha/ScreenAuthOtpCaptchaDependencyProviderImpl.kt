/*
 * Fulfils ScreenAuthOtpCaptchaDependencyProvider by forwarding every call to the injected
 * AuthDependencyProvider each time it is made, holding no state of its own.
 */
package ru.quararo.auth.di.ui.screens.captcha

import javax.inject.Inject

import ru.quararo.auth.di.AuthDependencyProvider

class ScreenAuthOtpCaptchaDependencyProviderImpl @Inject constructor(
    private val provider: AuthDependencyProvider
): ScreenAuthOtpCaptchaDependencyProvider {

    override fun logoutListener() = provider.logoutListener()
    /**
     * Maps appConfig() to the delegate's appConfigApi().
     */
    override fun appConfig() = provider.appConfigApi()
    override fun authProcessListener() = provider.authProcessListener()
    override fun apiConfigProvider() = provider.apiConfigProvider()
    /**
     * Maps headersConfig() to the delegate's headersConfigProvider().
     */
    override fun headersConfig() = provider.headersConfigProvider()
    override fun dataApi() = provider.dataApi()
    override fun trackerApi() = provider.trackerApi()
    override fun profileApi() = provider.profileApi()
    override fun spStorageApi() = provider.spStorageApi()
    override fun imagesApi() = provider.imagesApi()
    override fun statusBarColor() = provider.statusBarColor()
    /**
     * The captcha level string comes straight from AuthDependencyProvider on each call, and
     * nothing here checks or changes it.
     */
    override fun trackerScreenCaptchaLevel() = provider.trackerScreenCaptchaLevel()

}
