/*
 * Fills the reauth modal's dependency contract from the feature-wide AuthDependencyProvider. Most
 * methods forward directly to a provider method, sometimes under a different name, and return
 * whatever that provider returns. The three block-provider methods instead construct a new Impl
 * around the same AuthDependencyProvider on each call, so the OTP, PIN and password blocks draw
 * from the same source as the modal.
 */
package ru.quararo.auth.di.ui.modals.reauth

import javax.inject.Inject
import ru.quararo.auth.api.logic.actions.IActionLogout
import ru.quararo.auth.application.listeners.AuthProcessListener
import ru.quararo.auth.di.AuthDependencyProvider
import ru.quararo.auth.di.ui.blocks.BlockReauthOtpDependencyProvider
import ru.quararo.auth.di.ui.blocks.BlockReauthOtpDependencyProviderImpl
import ru.quararo.auth.di.ui.blocks.BlockReauthPinDependencyProvider
import ru.quararo.auth.di.ui.blocks.BlockReauthPinDependencyProviderImpl
import ru.quararo.auth.di.ui.blocks.BlockReauthPwdDependencyProvider
import ru.quararo.auth.di.ui.blocks.BlockReauthPwdDependencyProviderImpl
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

class ModalReauthDependencyProviderImpl @Inject constructor(
    private val provider: AuthDependencyProvider
) : ModalReauthDependencyProvider {

    /**
     * The contract's appConfig maps to the provider's appConfigApi, so renaming either side must
     * keep this link.
     */
    override fun appConfig(): AppConfigProvider {
        return provider.appConfigApi()
    }

    override fun featureOtpPresentationApi(): FeatureOtpPresentationApi {
        return provider.featureOtpPresentationApi()
    }

    override fun featureOtpDataApi(): FeatureOtpDataApi {
        return provider.featureOtpDataApi()
    }

    override fun profileApi(): FeatureProfileDataApi {
        return provider.profileApi()
    }

    override fun trackerApi(): FeatureTrackerDataApi {
        return provider.trackerApi()
    }

    /**
     * Builds a new BlockReauthOtpDependencyProviderImpl on every call rather than caching one, so
     * two calls never return the same provider instance, though both wrap the same
     * AuthDependencyProvider.
     */
    override fun blockOtpDependencyProvider(): BlockReauthOtpDependencyProvider {
        return BlockReauthOtpDependencyProviderImpl(provider)
    }

    override fun blockPinDependencyProvider(): BlockReauthPinDependencyProvider {
        return BlockReauthPinDependencyProviderImpl(provider)
    }

    override fun blockPwdDependencyProvider(): BlockReauthPwdDependencyProvider {
        return BlockReauthPwdDependencyProviderImpl(provider)
    }

    override fun apiConfigProvider(): ApiConfigProvider {
        return provider.apiConfigProvider()
    }

    /**
     * headersConfig forwards to headersConfigProvider; only the names differ, and the
     * HttpHeadersConfigProvider returned is whatever AuthDependencyProvider supplies.
     */
    override fun headersConfig(): HttpHeadersConfigProvider {
        return provider.headersConfigProvider()
    }

    override fun imagesApi(): ImagesApi {
        return provider.imagesApi()
    }

    override fun spStorageApi(): SpStorageApi {
        return provider.spStorageApi()
    }

    override fun dataApi(): AuthDataApi {
        return provider.dataApi()
    }

    override fun logoutListener(): IActionLogout {
        return provider.logoutListener()
    }

    override fun authProcessListener(): AuthProcessListener {
        return provider.authProcessListener()
    }
}
