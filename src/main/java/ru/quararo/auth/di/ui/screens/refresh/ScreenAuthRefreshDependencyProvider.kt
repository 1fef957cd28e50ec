/*
 * Declares the outside objects the refresh screen's component may inject, each getter's return
 * type becoming a binding. Compared with the password-screen interface, it has no images or
 * password-keeper getters. It adds the welcome popup's dependency provider, which is exposed as an
 * injectable binding like the rest.
 */
package ru.quararo.auth.di.ui.screens.refresh

import ru.quararo.auth.api.logic.actions.IActionLogout
import ru.quararo.auth.application.listeners.AuthProcessListener
import ru.quararo.auth.di.ui.popups.welcome.PopupWelcomeDependencyProvider
import ru.quararo.auth.storage.data.AuthDataApi
import ru.quararo.components.application.AppConfigProvider
import ru.quararo.components.network.ApiConfigProvider
import ru.quararo.components.network.HttpHeadersConfigProvider
import ru.quararo.components.storage.sp.SpStorageApi
import ru.quararo.components.ui.providers.StatusBarColorProviderApi
import ru.quararo.profile.api.FeatureProfileDataApi
import ru.quararo.tracker.api.FeatureTrackerDataApi

interface ScreenAuthRefreshDependencyProvider {

    fun apiConfigProvider(): ApiConfigProvider
    /**
     * Named appConfigApi here, while the password-screen interface calls the same type appConfig.
     */
    fun appConfigApi(): AppConfigProvider
    fun authProcessListener(): AuthProcessListener
    fun dataApi(): AuthDataApi
    fun headersConfig(): HttpHeadersConfigProvider
    fun logoutListener(): IActionLogout
    fun profileApi(): FeatureProfileDataApi
    fun spStorageApi(): SpStorageApi
    fun statusBarColor(): StatusBarColorProviderApi
    fun trackerApi(): FeatureTrackerDataApi
    fun welcomeDependencyProvider(): PopupWelcomeDependencyProvider
}
