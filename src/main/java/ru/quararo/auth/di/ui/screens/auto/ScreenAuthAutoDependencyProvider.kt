/*
 * Declares what ScreenAuthAutoComponent can draw on when injecting ScreenAuthAuto: Dagger turns
 * the return type of each method into a binding. ScreenAuthAutoDependencyProviderImpl supplies
 * them, forwarding all but one to AuthDependencyProvider.
 */
package ru.quararo.auth.di.ui.screens.auto

import ru.quararo.auth.api.logic.actions.IActionLogout
import ru.quararo.auth.application.listeners.AuthProcessListener
import ru.quararo.auth.di.ui.popups.welcome.PopupWelcomeDependencyProvider
import ru.quararo.auth.storage.data.AuthDataApi
import ru.quararo.components.application.AppConfigProvider
import ru.quararo.components.features.api.ActivationApi
import ru.quararo.components.network.ApiConfigProvider
import ru.quararo.components.network.HttpHeadersConfigProvider
import ru.quararo.components.storage.sp.SpStorageApi
import ru.quararo.components.ui.navigation.FeatureRouter
import ru.quararo.components.ui.providers.StatusBarColorProviderApi
import ru.quararo.profile.api.FeatureProfileDataApi
import ru.quararo.tracker.api.FeatureTrackerDataApi

interface ScreenAuthAutoDependencyProvider {

    /**
     * Dagger binds these by return type, not by name, and none carries a qualifier, so two methods
     * with the same return type would clash in the component.
     */
    fun logoutListener(): IActionLogout
    fun router(): FeatureRouter
    fun trackerApi(): FeatureTrackerDataApi
    fun profileApi(): FeatureProfileDataApi
    fun spStorageApi(): SpStorageApi
    fun statusBarColor(): StatusBarColorProviderApi
    fun apiConfigProvider(): ApiConfigProvider
    fun dataApi(): AuthDataApi
    fun authProcessListener(): AuthProcessListener
    fun activationApi(): ActivationApi
    fun appConfigApi(): AppConfigProvider
    /**
     * This is the one entry the implementation does not take from AuthDependencyProvider; the
     * welcome popup's provider is injected into it separately.
     */
    fun welcomeDependencyProvider(): PopupWelcomeDependencyProvider
    fun headersConfig(): HttpHeadersConfigProvider
}
