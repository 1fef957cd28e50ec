/*
 * Adapts the module-wide AuthDependencyProvider to the narrower password-screen interface by
 * forwarding each getter to the matching call on the wrapped provider. Nothing is created or
 * cached here. Each call returns whatever the wrapped provider returns at that moment, so instance
 * lifetimes stay under its control. The injectable constructor lets Dagger build this adapter
 * wherever AuthDependencyProvider is bound, and the result can then be passed to
 * ScreenAuthPwdComponent.create.
 */
package ru.quararo.auth.di.ui.screens.pwd

import javax.inject.Inject

import ru.quararo.auth.api.logic.actions.IActionLogout
import ru.quararo.auth.application.listeners.AuthProcessListener
import ru.quararo.auth.di.AuthDependencyProvider
import ru.quararo.auth.storage.data.AuthDataApi
import ru.quararo.components.application.AppConfigProvider
import ru.quararo.components.features.api.PasswordKeeperApi
import ru.quararo.components.network.ApiConfigProvider
import ru.quararo.components.network.HttpHeadersConfigProvider
import ru.quararo.components.storage.images.ImagesApi
import ru.quararo.components.storage.sp.SpStorageApi
import ru.quararo.components.ui.providers.StatusBarColorProviderApi
import ru.quararo.profile.api.FeatureProfileDataApi
import ru.quararo.tracker.api.FeatureTrackerDataApi

class ScreenAuthPwdDependencyProviderImpl @Inject constructor(
    private val provider: AuthDependencyProvider,
) : ScreenAuthPwdDependencyProvider {

    override fun apiConfigProvider(): ApiConfigProvider {
        return provider.apiConfigProvider()
    }

    override fun appConfig(): AppConfigProvider {
        // The interface's appConfig is served by the provider's appConfigApi; only the names
        // differ.
        return provider.appConfigApi()
    }

    override fun authProcessListener(): AuthProcessListener {
        return provider.authProcessListener()
    }

    override fun dataApi(): AuthDataApi {
        return provider.dataApi()
    }

    override fun headersConfig(): HttpHeadersConfigProvider {
        // headersConfig maps to the provider's headersConfigProvider, another renamed
        // pass-through.
        return provider.headersConfigProvider()
    }

    override fun imagesApi(): ImagesApi {
        return provider.imagesApi()
    }

    override fun logoutListener(): IActionLogout {
        return provider.logoutListener()
    }

    override fun passwordKeeper(): PasswordKeeperApi {
        return provider.passwordKeeper()
    }

    override fun profileApi(): FeatureProfileDataApi {
        return provider.profileApi()
    }

    override fun spStorageApi(): SpStorageApi {
        return provider.spStorageApi()
    }

    override fun statusBarColor(): StatusBarColorProviderApi {
        return provider.statusBarColor()
    }

    override fun trackerApi(): FeatureTrackerDataApi {
        return provider.trackerApi()
    }
}
