/*
 * Declares the eleven dependencies the login screen's graph can obtain, each through its own
 * accessor with a distinct return type. The implementation in this package answers every accessor
 * by delegating to the shared auth provider.
 */
package ru.quararo.auth.di.ui.screens.login

import ru.quararo.auth.api.logic.actions.IActionLogout
import ru.quararo.auth.application.listeners.AuthProcessListener
import ru.quararo.auth.storage.data.AuthDataApi
import ru.quararo.components.application.AppConfigProvider
import ru.quararo.components.network.ApiConfigProvider
import ru.quararo.components.network.HttpHeadersConfigProvider
import ru.quararo.components.storage.images.ImagesApi
import ru.quararo.components.storage.sp.SpStorageApi
import ru.quararo.components.ui.providers.StatusBarColorProviderApi
import ru.quararo.profile.api.FeatureProfileDataApi
import ru.quararo.tracker.api.FeatureTrackerDataApi

/**
 * Compared with the main-screen contract, this one has no password keeper or SIM order accessor.
 */
interface ScreenAuthLoginDependencyProvider {

    fun apiConfigProvider(): ApiConfigProvider
    fun appConfig(): AppConfigProvider
    fun authProcessListener(): AuthProcessListener
    fun dataApi(): AuthDataApi
    fun headersConfig(): HttpHeadersConfigProvider
    fun imagesApi(): ImagesApi
    fun logoutListener(): IActionLogout
    fun profileApi(): FeatureProfileDataApi
    fun spStorageApi(): SpStorageApi
    fun statusBarColor(): StatusBarColorProviderApi
    fun trackerApi(): FeatureTrackerDataApi
}
