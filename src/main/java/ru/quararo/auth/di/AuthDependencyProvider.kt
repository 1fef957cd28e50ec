/*
 * Declares the external services the auth feature depends on, from routing and storage to OTP,
 * tracking, network config and navigation out of the feature. FeatureAuthPresentationApiImpl
 * passes an instance to FeatureAuthPresentationComponent.create. It also calls router(),
 * profileApi() and logoutListener() itself while choosing the start screen and logging out.
 */
package ru.quararo.auth.di

import ru.quararo.auth.api.logic.actions.IActionLogout
import ru.quararo.auth.application.listeners.AuthProcessListener
import ru.quararo.auth.di.ui.screens.otp.ScreenAuthOtpLocatorsProvider
import ru.quararo.auth.storage.data.AuthDataApi
import ru.quararo.auth.storage.tracker.TrackerAuthApi
import ru.quararo.auth.ui.navigation.AuthOuterNavigation
import ru.quararo.components.application.AppConfigProvider
import ru.quararo.components.features.api.ActivationApi
import ru.quararo.components.features.api.BiometryApi
import ru.quararo.components.features.api.ConfirmCodeApi
import ru.quararo.components.features.api.PasswordKeeperApi
import ru.quararo.components.features.api.SimOrderApi
import ru.quararo.components.network.ApiConfigProvider
import ru.quararo.components.network.HttpHeadersConfigProvider
import ru.quararo.components.storage.images.ImagesApi
import ru.quararo.components.storage.sp.SpStorageApi
import ru.quararo.components.ui.navigation.FeatureRouter
import ru.quararo.components.ui.navigation.intent.IntentConfigProvider
import ru.quararo.components.ui.providers.StatusBarColorProviderApi
import ru.quararo.otp.api.FeatureOtpDataApi
import ru.quararo.otp.api.FeatureOtpPresentationApi
import ru.quararo.profile.api.FeatureProfileDataApi
import ru.quararo.tracker.api.FeatureTrackerDataApi
import ru.quararo.tracker.api.config.TrackerConfigProvider

interface AuthDependencyProvider {

    /**
     * Supplies replaceStartScreen, getActivity and getGroup, which the presentation API uses after
     * a logout.
     */
    fun router(): FeatureRouter

    fun dataApi(): AuthDataApi

    fun dataBiometryApi(): BiometryApi

    fun spStorageApi(): SpStorageApi

    /**
     * hasProfile() decides the start screen, and isActiveSlave() decides which logout message is
     * shown.
     */
    fun profileApi(): FeatureProfileDataApi

    fun activationApi(): ActivationApi

    fun simOrderApi(): SimOrderApi

    fun passwordKeeper(): PasswordKeeperApi

    fun featureOtpDataApi(): FeatureOtpDataApi

    fun featureOtpPresentationApi(): FeatureOtpPresentationApi

    fun imagesApi(): ImagesApi

    fun statusBarColor(): StatusBarColorProviderApi

    fun trackerApi(): FeatureTrackerDataApi

    fun trackerConfig(): TrackerConfigProvider

    /**
     * Returns a plain string value, unlike most members here, which return service interfaces.
     */
    fun trackerScreenCaptchaLevel(): String

    fun trackerAuthEvents(): TrackerAuthApi

    fun locatorsOtp(): ScreenAuthOtpLocatorsProvider

    fun dataConfirmCodeApi(): ConfirmCodeApi

    /**
     * The logout action whose callback result decides whether the presentation API navigates and
     * shows the dialog.
     */
    fun logoutListener(): IActionLogout

    fun appConfigApi(): AppConfigProvider

    fun intentConfigProvider(): IntentConfigProvider

    fun apiConfigProvider(): ApiConfigProvider

    fun headersConfigProvider(): HttpHeadersConfigProvider

    fun authProcessListener(): AuthProcessListener

    /**
     * Another plain string value, handed to the feature as is.
     */
    fun welcomeVideoPath(): String

    fun outerNavigation(): AuthOuterNavigation
}
