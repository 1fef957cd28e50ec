/*
 * Fulfils the main-screen contract as a stateless pass-through: each of the thirteen methods makes
 * one call on the injected AuthDependencyProvider and returns the result unchanged. No value is
 * stored between calls, so whether two calls yield the same instance depends entirely on that
 * provider. The class matches the login implementation line for line, apart from the password
 * keeper and SIM order forwards.
 */
package ru.quararo.auth.di.ui.screens.main

import javax.inject.Inject
import ru.quararo.auth.api.logic.actions.IActionLogout
import ru.quararo.auth.application.listeners.AuthProcessListener
import ru.quararo.auth.di.AuthDependencyProvider
import ru.quararo.auth.storage.data.AuthDataApi
import ru.quararo.components.application.AppConfigProvider
import ru.quararo.components.features.api.PasswordKeeperApi
import ru.quararo.components.features.api.SimOrderApi
import ru.quararo.components.network.ApiConfigProvider
import ru.quararo.components.network.HttpHeadersConfigProvider
import ru.quararo.components.storage.images.ImagesApi
import ru.quararo.components.storage.sp.SpStorageApi
import ru.quararo.components.ui.providers.StatusBarColorProviderApi
import ru.quararo.profile.api.FeatureProfileDataApi
import ru.quararo.tracker.api.FeatureTrackerDataApi

class ScreenAuthMainDependencyProviderImpl @Inject constructor(
        private val provider: AuthDependencyProvider
) : ScreenAuthMainDependencyProvider {

    override fun apiConfigProvider(): ApiConfigProvider = provider.apiConfigProvider()
    /**
     * The method names do not match one to one: appConfig forwards to appConfigApi, and
     * headersConfig forwards to headersConfigProvider.
     */
    override fun appConfig(): AppConfigProvider = provider.appConfigApi()
    override fun authProcessListener(): AuthProcessListener = provider.authProcessListener()
    override fun dataApi(): AuthDataApi = provider.dataApi()
    override fun headersConfig(): HttpHeadersConfigProvider = provider.headersConfigProvider()
    override fun imagesApi(): ImagesApi = provider.imagesApi()
    override fun logoutListener(): IActionLogout = provider.logoutListener()
    override fun passwordKeeper(): PasswordKeeperApi = provider.passwordKeeper()
    override fun profileApi(): FeatureProfileDataApi = provider.profileApi()
    override fun simOrderApi(): SimOrderApi = provider.simOrderApi()
    override fun spStorageApi(): SpStorageApi = provider.spStorageApi()
    override fun statusBarColor(): StatusBarColorProviderApi = provider.statusBarColor()
    override fun trackerApi(): FeatureTrackerDataApi = provider.trackerApi()
}
