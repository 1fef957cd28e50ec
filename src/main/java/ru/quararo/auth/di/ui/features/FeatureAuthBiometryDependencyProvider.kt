/*
 * Lists what the auth biometry feature's component can inject: configuration for the app, API and
 * headers, SpStorageApi, profile, tracker and auth data access, a BiometryApi, the logout action
 * and an auth process listener.
 */
package ru.quararo.auth.di.ui.features

import ru.quararo.auth.api.logic.actions.IActionLogout
import ru.quararo.auth.application.listeners.AuthProcessListener
import ru.quararo.auth.storage.data.AuthDataApi
import ru.quararo.components.application.AppConfigProvider
import ru.quararo.components.features.api.BiometryApi
import ru.quararo.components.network.ApiConfigProvider
import ru.quararo.components.network.HttpHeadersConfigProvider
import ru.quararo.components.storage.sp.SpStorageApi
import ru.quararo.profile.api.FeatureProfileDataApi
import ru.quararo.tracker.api.FeatureTrackerDataApi

interface FeatureAuthBiometryDependencyProvider {

	fun appConfigProvider(): AppConfigProvider
	fun spStorageApi(): SpStorageApi
	fun headersConfig(): HttpHeadersConfigProvider
	fun config(): ApiConfigProvider
	fun profileApi(): FeatureProfileDataApi
	/**
	 * This is the one binding type absent from the PIN reauth block's list, which exposes a
	 * biometry dependency provider in its place.
	 */
	fun biometry(): BiometryApi
	fun logoutListener(): IActionLogout
	fun dataApi(): AuthDataApi
	fun trackerApi(): FeatureTrackerDataApi
	fun authProcessListener(): AuthProcessListener
}
