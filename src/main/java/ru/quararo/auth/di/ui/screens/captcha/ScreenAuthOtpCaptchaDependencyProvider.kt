/*
 * Declares the bindings that ScreenAuthOtpCaptchaComponent uses when injecting
 * ScreenAuthOtpCaptcha and when AuthModuleCommon builds InteractorAuth.
 * ScreenAuthOtpCaptchaDependencyProviderImpl fills each of them from AuthDependencyProvider.
 */
package ru.quararo.auth.di.ui.screens.captcha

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

interface ScreenAuthOtpCaptchaDependencyProvider {

    fun logoutListener(): IActionLogout
    /**
     * This is named appConfig() here but appConfigApi() in the auto-screen provider. Dagger
     * matches by type, so the name does not matter to the component.
     */
    fun appConfig(): AppConfigProvider
    fun authProcessListener(): AuthProcessListener
    fun apiConfigProvider(): ApiConfigProvider
    fun headersConfig(): HttpHeadersConfigProvider
    fun dataApi(): AuthDataApi
    fun trackerApi(): FeatureTrackerDataApi
    fun profileApi(): FeatureProfileDataApi
    fun spStorageApi(): SpStorageApi
    fun imagesApi(): ImagesApi
    fun statusBarColor(): StatusBarColorProviderApi
    /**
     * This is the only unqualified String binding in the component; adding another plain String
     * method here would make the two clash.
     */
    fun trackerScreenCaptchaLevel(): String
}
