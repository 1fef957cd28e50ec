/*
 * Meets the login-screen dependency contract by passing each request straight through to the
 * module-wide AuthDependencyProvider, and holds no state of its own. Nothing is cached, so every
 * call returns whatever the underlying provider hands back at that moment. Whether objects are
 * shared, and how long they live, is therefore decided there and not here.
 */
package ru.quararo.auth.di.ui.screens.login

import javax.inject.Inject
import ru.quararo.auth.api.logic.actions.IActionLogout
import ru.quararo.auth.application.listeners.AuthProcessListener
import ru.quararo.auth.di.AuthDependencyProvider
import ru.quararo.auth.storage.data.AuthDataApi
import ru.quararo.components.application.AppConfigProvider
import ru.quararo.components.network.ApiConfigProvider
import ru.quararo.components.network.HttpHeadersConfigProvider
import ru.quararo.components.storage.images.ImagesApi
import ru.quararo.components.storage.sp.SpStorageApi
import ru.quararo.components.ui.providers.StatusBarColorProviderApi
import ru.quararo.profile.api.FeatureProfileDataApi
import ru.quararo.tracker.api.FeatureTrackerDataApi

class ScreenAuthLoginDependencyProviderImpl @Inject constructor(
        private val provider: AuthDependencyProvider
) : ScreenAuthLoginDependencyProvider {

    override fun apiConfigProvider(): ApiConfigProvider = provider.apiConfigProvider()
    /**
     * The names differ between the two contracts: appConfig maps to appConfigApi, and below,
     * headersConfig maps to headersConfigProvider. Renaming either side must keep these pairs in
     * step.
     */
    override fun appConfig(): AppConfigProvider = provider.appConfigApi()
    override fun authProcessListener(): AuthProcessListener = provider.authProcessListener()
    override fun dataApi(): AuthDataApi = provider.dataApi()
    override fun headersConfig(): HttpHeadersConfigProvider = provider.headersConfigProvider()
    override fun imagesApi(): ImagesApi = provider.imagesApi()
    override fun logoutListener(): IActionLogout = provider.logoutListener()
    override fun profileApi(): FeatureProfileDataApi = provider.profileApi()
    override fun spStorageApi(): SpStorageApi = provider.spStorageApi()
    override fun statusBarColor(): StatusBarColorProviderApi = provider.statusBarColor()
    override fun trackerApi(): FeatureTrackerDataApi = provider.trackerApi()
}
