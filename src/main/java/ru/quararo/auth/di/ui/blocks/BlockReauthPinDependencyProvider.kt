/*
 * Lists the bindings the PIN reauth block's component exposes: app, API and header configuration,
 * the logout action, SpStorageApi, tracker, profile and auth data access, a biometry dependency
 * provider and an auth process listener.
 */
package ru.quararo.auth.di.ui.blocks

import ru.quararo.auth.api.logic.actions.IActionLogout
import ru.quararo.auth.application.listeners.AuthProcessListener
import ru.quararo.auth.di.ui.features.FeatureAuthBiometryDependencyProvider
import ru.quararo.auth.storage.data.AuthDataApi
import ru.quararo.components.application.AppConfigProvider
import ru.quararo.components.network.ApiConfigProvider
import ru.quararo.components.network.HttpHeadersConfigProvider
import ru.quararo.components.storage.sp.SpStorageApi
import ru.quararo.profile.api.FeatureProfileDataApi
import ru.quararo.tracker.api.FeatureTrackerDataApi

interface BlockReauthPinDependencyProvider {

	fun appConfig(): AppConfigProvider
	fun apiConfigProvider(): ApiConfigProvider
	fun headersConfig(): HttpHeadersConfigProvider
	fun logoutListener(): IActionLogout
	fun spStorageApi(): SpStorageApi
	fun trackerApi(): FeatureTrackerDataApi
	fun profileApi(): FeatureProfileDataApi
	fun dataApi(): AuthDataApi
	/**
	 * Unlike the other members, this returns a whole provider for the biometry feature rather than
	 * a single API.
	 */
	fun biometryDependencyProvider(): FeatureAuthBiometryDependencyProvider
	fun authProcessListener(): AuthProcessListener
}
