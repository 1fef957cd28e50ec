/*
 * Satisfies the PIN reauth block's dependency list by forwarding calls to a single
 * AuthDependencyProvider, so one auth-wide provider feeds the block's Dagger component.
 */
package ru.quararo.auth.di.ui.blocks

import ru.quararo.auth.api.logic.actions.IActionLogout
import ru.quararo.auth.application.listeners.AuthProcessListener
import ru.quararo.auth.di.AuthDependencyProvider
import ru.quararo.auth.di.ui.features.FeatureAuthBiometryDependencyProvider
import ru.quararo.auth.di.ui.features.FeatureAuthBiometryDependencyProviderImpl
import ru.quararo.auth.storage.data.AuthDataApi
import ru.quararo.components.application.AppConfigProvider
import ru.quararo.components.network.ApiConfigProvider
import ru.quararo.components.network.HttpHeadersConfigProvider
import ru.quararo.components.storage.sp.SpStorageApi
import ru.quararo.profile.api.FeatureProfileDataApi
import ru.quararo.tracker.api.FeatureTrackerDataApi

class BlockReauthPinDependencyProviderImpl(private val provider: AuthDependencyProvider) : BlockReauthPinDependencyProvider {

	/**
	 * Names differ between the two interfaces: appConfig here reads appConfigApi, and
	 * headersConfig below reads headersConfigProvider.
	 */
	override fun appConfig(): AppConfigProvider = provider.appConfigApi()

	override fun apiConfigProvider(): ApiConfigProvider = provider.apiConfigProvider()

	override fun headersConfig(): HttpHeadersConfigProvider = provider.headersConfigProvider()

	override fun logoutListener(): IActionLogout = provider.logoutListener()

	override fun spStorageApi(): SpStorageApi = provider.spStorageApi()

	override fun dataApi(): AuthDataApi = provider.dataApi()

	override fun trackerApi(): FeatureTrackerDataApi = provider.trackerApi()

	override fun profileApi(): FeatureProfileDataApi = provider.profileApi()

	/**
	 * The only member that does not forward. On every call it wraps the same
	 * AuthDependencyProvider in a fresh FeatureAuthBiometryDependencyProviderImpl, so repeated
	 * calls yield distinct providers that read from the same source.
	 */
	override fun biometryDependencyProvider(): FeatureAuthBiometryDependencyProvider = FeatureAuthBiometryDependencyProviderImpl(provider)

	override fun authProcessListener(): AuthProcessListener = provider.authProcessListener()
}
