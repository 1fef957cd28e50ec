/*
 * Fills the biometry feature's dependency list by forwarding every call to one
 * AuthDependencyProvider. The OTP, PIN and password reauth providers each construct it around
 * their own AuthDependencyProvider.
 */
package ru.quararo.auth.di.ui.features

import ru.quararo.auth.api.logic.actions.IActionLogout
import ru.quararo.auth.application.listeners.AuthProcessListener
import ru.quararo.auth.di.AuthDependencyProvider
import ru.quararo.auth.storage.data.AuthDataApi
import ru.quararo.components.application.AppConfigProvider
import ru.quararo.components.features.api.BiometryApi
import ru.quararo.components.network.ApiConfigProvider
import ru.quararo.components.network.HttpHeadersConfigProvider
import ru.quararo.components.storage.sp.SpStorageApi
import ru.quararo.profile.api.FeatureProfileDataApi
import ru.quararo.tracker.api.FeatureTrackerDataApi

class FeatureAuthBiometryDependencyProviderImpl(private val provider: AuthDependencyProvider) : FeatureAuthBiometryDependencyProvider {

	/**
	 * Member names do not match the source: appConfigProvider reads appConfigApi, headersConfig
	 * reads headersConfigProvider, and config reads apiConfigProvider.
	 */
	override fun appConfigProvider(): AppConfigProvider = provider.appConfigApi()

	override fun spStorageApi(): SpStorageApi = provider.spStorageApi()

	override fun headersConfig(): HttpHeadersConfigProvider = provider.headersConfigProvider()

	override fun config(): ApiConfigProvider = provider.apiConfigProvider()

	override fun profileApi(): FeatureProfileDataApi = provider.profileApi()

	/**
	 * BiometryApi comes from dataBiometryApi, which no reauth block provider reads directly.
	 */
	override fun biometry(): BiometryApi = provider.dataBiometryApi()

	override fun logoutListener(): IActionLogout = provider.logoutListener()

	override fun dataApi(): AuthDataApi = provider.dataApi()

	override fun trackerApi(): FeatureTrackerDataApi = provider.trackerApi()

	override fun authProcessListener(): AuthProcessListener = provider.authProcessListener()
}
