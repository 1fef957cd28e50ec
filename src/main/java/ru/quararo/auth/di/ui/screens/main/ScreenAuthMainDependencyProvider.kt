/*
 * Declares the thirteen dependencies available to the main auth screen: the same eleven as the
 * login contract, plus a password keeper and a SIM order API. Each accessor returns a distinct
 * type, and the matching implementation fills all of them from the shared auth provider.
 */
package ru.quararo.auth.di.ui.screens.main

import ru.quararo.auth.api.logic.actions.IActionLogout
import ru.quararo.auth.application.listeners.AuthProcessListener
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

interface ScreenAuthMainDependencyProvider {

    fun apiConfigProvider(): ApiConfigProvider
    fun appConfig(): AppConfigProvider
    fun authProcessListener(): AuthProcessListener
    fun dataApi(): AuthDataApi
    fun headersConfig(): HttpHeadersConfigProvider
    fun imagesApi(): ImagesApi
    fun logoutListener(): IActionLogout
    /**
     * This accessor and simOrderApi are the only members this contract has beyond the login one.
     */
    fun passwordKeeper(): PasswordKeeperApi
    fun profileApi(): FeatureProfileDataApi
    fun simOrderApi(): SimOrderApi
    fun spStorageApi(): SpStorageApi
    fun statusBarColor(): StatusBarColorProviderApi
    fun trackerApi(): FeatureTrackerDataApi
}
