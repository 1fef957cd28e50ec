/*
 * Declares the twelve dependencies the PIN-code component draws on. As a Dagger component
 * dependency, each accessor's return type becomes a binding that can be used when injecting
 * ScreenAuthPincode. Unlike the login and main contracts, it has no images API, but it adds
 * tracker configuration and a biometry provider.
 */
package ru.quararo.auth.di.ui.screens.pincode

import ru.quararo.auth.api.logic.actions.IActionLogout
import ru.quararo.auth.application.listeners.AuthProcessListener
import ru.quararo.auth.di.ui.features.FeatureAuthBiometryDependencyProvider
import ru.quararo.auth.storage.data.AuthDataApi
import ru.quararo.components.application.AppConfigProvider
import ru.quararo.components.network.ApiConfigProvider
import ru.quararo.components.network.HttpHeadersConfigProvider
import ru.quararo.components.storage.sp.SpStorageApi
import ru.quararo.components.ui.providers.StatusBarColorProviderApi
import ru.quararo.profile.api.FeatureProfileDataApi
import ru.quararo.tracker.api.FeatureTrackerDataApi
import ru.quararo.tracker.api.config.TrackerConfigProvider

interface ScreenAuthPincodeDependencyProvider {

    fun apiConfigProvider(): ApiConfigProvider
    fun appConfig(): AppConfigProvider
    fun authProcessListener(): AuthProcessListener
    /**
     * This is the only accessor that yields another dependency provider instead of a single
     * service.
     */
    fun biometryDependencyProvider(): FeatureAuthBiometryDependencyProvider
    fun dataApi(): AuthDataApi
    fun headersConfig(): HttpHeadersConfigProvider
    fun logoutListener(): IActionLogout
    fun profileApi(): FeatureProfileDataApi
    fun spStorageApi(): SpStorageApi
    fun statusBarColor(): StatusBarColorProviderApi
    fun trackerApi(): FeatureTrackerDataApi
    fun trackerConfig(): TrackerConfigProvider
}
