/*
 * Backs the PIN-code contract by forwarding to the module-wide AuthDependencyProvider, with one
 * exception: the biometry accessor constructs a new FeatureAuthBiometryDependencyProviderImpl
 * around that same provider. Nothing is cached, so repeated calls query the provider again, and
 * the sharing of objects is decided there.
 */
package ru.quararo.auth.di.ui.screens.pincode

import javax.inject.Inject
import ru.quararo.auth.api.logic.actions.IActionLogout
import ru.quararo.auth.application.listeners.AuthProcessListener
import ru.quararo.auth.di.AuthDependencyProvider
import ru.quararo.auth.di.ui.features.FeatureAuthBiometryDependencyProvider
import ru.quararo.auth.di.ui.features.FeatureAuthBiometryDependencyProviderImpl
import ru.quararo.auth.storage.data.AuthDataApi
import ru.quararo.components.application.AppConfigProvider
import ru.quararo.components.network.ApiConfigProvider
import ru.quararo.components.network.HttpHeadersConfigProvider
import ru.quararo.components.storage.sp.SpStorageApi
import ru.quararo.components.ui.providers.StatusBarColorProviderApi
import ru.quararo.profile.api.FeatureProfileDataApi
import ru.quararo.tracker.api.FeatureTrackerDataApi
import ru.quararo.tracker.api.config.TrackerConfigProvider

class ScreenAuthPincodeDependencyProviderImpl @Inject constructor(
        private val provider: AuthDependencyProvider
) : ScreenAuthPincodeDependencyProvider {

    override fun apiConfigProvider(): ApiConfigProvider = provider.apiConfigProvider()
    /**
     * The names are not symmetric: appConfig forwards to appConfigApi, and headersConfig forwards
     * to headersConfigProvider.
     */
    override fun appConfig(): AppConfigProvider = provider.appConfigApi()
    override fun authProcessListener(): AuthProcessListener = provider.authProcessListener()
    /**
     * A fresh wrapper is allocated on every call, so two calls return distinct objects that both
     * read from the same underlying provider. Code that compares them by identity, or expects one
     * shared instance, will not get one.
     */
    override fun biometryDependencyProvider(): FeatureAuthBiometryDependencyProvider = FeatureAuthBiometryDependencyProviderImpl(provider)
    override fun dataApi(): AuthDataApi = provider.dataApi()
    override fun headersConfig(): HttpHeadersConfigProvider = provider.headersConfigProvider()
    override fun logoutListener(): IActionLogout = provider.logoutListener()
    override fun profileApi(): FeatureProfileDataApi = provider.profileApi()
    override fun spStorageApi(): SpStorageApi = provider.spStorageApi()
    override fun statusBarColor(): StatusBarColorProviderApi = provider.statusBarColor()
    override fun trackerApi(): FeatureTrackerDataApi = provider.trackerApi()
    override fun trackerConfig(): TrackerConfigProvider = provider.trackerConfig()
}
