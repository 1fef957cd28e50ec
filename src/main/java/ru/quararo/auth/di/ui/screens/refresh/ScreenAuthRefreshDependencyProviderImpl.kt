/*
 * Fulfils the refresh-screen interface by forwarding most getters to the module-wide
 * AuthDependencyProvider. The welcome popup's provider instead arrives as its own constructor
 * argument and is returned unchanged. Nothing is created or cached here, so lifetimes stay with
 * whoever owns those two objects. Dagger builds the class through its injectable constructor,
 * which needs bindings for both arguments before ScreenAuthRefreshComponent.create can receive the
 * result.
 */
package ru.quararo.auth.di.ui.screens.refresh

import javax.inject.Inject

import ru.quararo.auth.api.logic.actions.IActionLogout
import ru.quararo.auth.application.listeners.AuthProcessListener
import ru.quararo.auth.di.AuthDependencyProvider
import ru.quararo.auth.di.ui.popups.welcome.PopupWelcomeDependencyProvider
import ru.quararo.auth.storage.data.AuthDataApi
import ru.quararo.components.application.AppConfigProvider
import ru.quararo.components.network.ApiConfigProvider
import ru.quararo.components.network.HttpHeadersConfigProvider
import ru.quararo.components.storage.sp.SpStorageApi
import ru.quararo.components.ui.providers.StatusBarColorProviderApi
import ru.quararo.profile.api.FeatureProfileDataApi
import ru.quararo.tracker.api.FeatureTrackerDataApi

class ScreenAuthRefreshDependencyProviderImpl @Inject constructor(
    private val provider: AuthDependencyProvider,
    private val welcomeDependencyProvider: PopupWelcomeDependencyProvider,
) : ScreenAuthRefreshDependencyProvider {

    override fun apiConfigProvider(): ApiConfigProvider {
        return provider.apiConfigProvider()
    }

    override fun appConfigApi(): AppConfigProvider {
        return provider.appConfigApi()
    }

    override fun authProcessListener(): AuthProcessListener {
        return provider.authProcessListener()
    }

    override fun dataApi(): AuthDataApi {
        return provider.dataApi()
    }

    override fun headersConfig(): HttpHeadersConfigProvider {
        // The interface's headersConfig maps to the provider's headersConfigProvider.
        return provider.headersConfigProvider()
    }

    override fun logoutListener(): IActionLogout {
        return provider.logoutListener()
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

    override fun welcomeDependencyProvider(): PopupWelcomeDependencyProvider {
        return welcomeDependencyProvider
    }
}
