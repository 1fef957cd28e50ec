/*
 * Lists everything the reauth modal's component takes from outside: app, network and header
 * config, ImagesApi and SpStorageApi storage, auth data, the OTP and profile feature APIs, the
 * tracker, and the logout and auth-process listeners. Three methods return further dependency
 * providers, one each for the OTP, PIN and password reauth blocks, rather than the objects those
 * blocks use.
 */
package ru.quararo.auth.di.ui.modals.reauth

import ru.quararo.auth.api.logic.actions.IActionLogout
import ru.quararo.auth.application.listeners.AuthProcessListener
import ru.quararo.auth.di.ui.blocks.BlockReauthOtpDependencyProvider
import ru.quararo.auth.di.ui.blocks.BlockReauthPinDependencyProvider
import ru.quararo.auth.di.ui.blocks.BlockReauthPwdDependencyProvider
import ru.quararo.auth.storage.data.AuthDataApi
import ru.quararo.components.application.AppConfigProvider
import ru.quararo.components.network.ApiConfigProvider
import ru.quararo.components.network.HttpHeadersConfigProvider
import ru.quararo.components.storage.images.ImagesApi
import ru.quararo.components.storage.sp.SpStorageApi
import ru.quararo.otp.api.FeatureOtpDataApi
import ru.quararo.otp.api.FeatureOtpPresentationApi
import ru.quararo.profile.api.FeatureProfileDataApi
import ru.quararo.tracker.api.FeatureTrackerDataApi

interface ModalReauthDependencyProvider {
    fun appConfig(): AppConfigProvider
    fun featureOtpPresentationApi(): FeatureOtpPresentationApi
    fun featureOtpDataApi(): FeatureOtpDataApi
    fun profileApi(): FeatureProfileDataApi
    fun trackerApi(): FeatureTrackerDataApi
    /**
     * The block contracts are handed out whole as their own provider types, which keeps each
     * block's needs separate from the modal's list.
     */
    fun blockOtpDependencyProvider(): BlockReauthOtpDependencyProvider
    fun blockPinDependencyProvider(): BlockReauthPinDependencyProvider
    fun blockPwdDependencyProvider(): BlockReauthPwdDependencyProvider
    fun apiConfigProvider(): ApiConfigProvider
    fun headersConfig(): HttpHeadersConfigProvider
    fun imagesApi(): ImagesApi
    fun spStorageApi(): SpStorageApi
    fun dataApi(): AuthDataApi
    fun logoutListener(): IActionLogout
    fun authProcessListener(): AuthProcessListener
}
