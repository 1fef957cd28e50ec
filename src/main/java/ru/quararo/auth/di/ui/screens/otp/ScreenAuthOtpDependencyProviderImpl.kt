/*
 * Narrows the wider AuthDependencyProvider to the OTP screen's interface by forwarding each call
 * to the matching provider method. Nothing is stored here, so every call reaches the provider and
 * it decides whether the same object comes back.
 */
package ru.quararo.auth.di.ui.screens.otp

import javax.inject.Inject
import ru.quararo.auth.di.AuthDependencyProvider

class ScreenAuthOtpDependencyProviderImpl @Inject constructor(
    private val provider: AuthDependencyProvider
) : ScreenAuthOtpDependencyProvider {

    override fun headersConfig() = provider.headersConfigProvider()

    override fun statusBarColor() = provider.statusBarColor()

    override fun trackerApi() = provider.trackerApi()

    /**
     * The provider's method names differ from this interface's in places (trackerAuthEvents,
     * locatorsOtp, appConfigApi), so match them by purpose, not by name.
     */
    override fun trackerAuthEventsApi() = provider.trackerAuthEvents()

    override fun dataApi() = provider.dataApi()

    override fun apiConfigProvider() = provider.apiConfigProvider()

    override fun locators() = provider.locatorsOtp()

    override fun spStorageApi() = provider.spStorageApi()

    override fun appConfig() = provider.appConfigApi()

    override fun profileApi() = provider.profileApi()

    override fun authProcessListener() = provider.authProcessListener()

    override fun logoutListener() = provider.logoutListener()

    override fun imagesApi() = provider.imagesApi()

    override fun dataConfirmCodeApi() = provider.dataConfirmCodeApi()
}
