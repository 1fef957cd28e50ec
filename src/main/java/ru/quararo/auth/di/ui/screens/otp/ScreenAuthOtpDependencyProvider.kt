/*
 * Lists every outside object the OTP screen's component can draw on. This covers request headers
 * and API config, general and auth-specific tracking, auth data and shared-preference storage,
 * images, app config and profile data. It also includes the auth-process and logout listeners and
 * the confirm-code API. Because the component names this interface as a dependency, each return
 * type becomes injectable into ScreenAuthOtp and usable by AuthModuleCommon's bindings.
 */
package ru.quararo.auth.di.ui.screens.otp

import ru.quararo.auth.api.logic.actions.IActionLogout
import ru.quararo.auth.application.listeners.AuthProcessListener
import ru.quararo.auth.storage.data.AuthDataApi
import ru.quararo.auth.storage.tracker.TrackerAuthApi
import ru.quararo.components.application.AppConfigProvider
import ru.quararo.components.features.api.ConfirmCodeApi
import ru.quararo.components.network.ApiConfigProvider
import ru.quararo.components.network.HttpHeadersConfigProvider
import ru.quararo.components.storage.images.ImagesApi
import ru.quararo.components.storage.sp.SpStorageApi
import ru.quararo.components.ui.providers.StatusBarColorProviderApi
import ru.quararo.profile.api.FeatureProfileDataApi
import ru.quararo.tracker.api.FeatureTrackerDataApi

interface ScreenAuthOtpDependencyProvider {

    fun headersConfig(): HttpHeadersConfigProvider

    fun statusBarColor(): StatusBarColorProviderApi

    fun trackerApi(): FeatureTrackerDataApi

    fun trackerAuthEventsApi(): TrackerAuthApi

    fun dataApi(): AuthDataApi

    fun apiConfigProvider(): ApiConfigProvider

    /**
     * Supplies the Int values the screen reads for its back, continue, password and resend buttons
     * and its code field.
     */
    fun locators(): ScreenAuthOtpLocatorsProvider

    fun spStorageApi(): SpStorageApi

    fun imagesApi(): ImagesApi

    fun appConfig(): AppConfigProvider

    fun profileApi(): FeatureProfileDataApi

    fun authProcessListener(): AuthProcessListener

    fun logoutListener(): IActionLogout

    fun dataConfirmCodeApi(): ConfirmCodeApi
}
