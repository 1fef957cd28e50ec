/*
 * Sends auth analytics events through FeatureTrackerDataApi. Entrance methods report only a type,
 * while login methods also pass the user id. Each public method only picks its type string from
 * AuthTrackerConfig.Values.
 */
package ru.quararo.auth.storage.tracker

import javax.inject.Inject

import ru.quararo.tracker.api.FeatureTrackerDataApi

class AuthTracker @Inject constructor(private val trackerApi: FeatureTrackerDataApi) {

	fun entranceBiometry() = entrance(AuthTrackerConfig.Values.ENTRANCE_BIOMETRY)
	fun entrancePin() = entrance(AuthTrackerConfig.Values.ENTRANCE_PIN)
	fun entranceRefresh() = entrance(AuthTrackerConfig.Values.ENTRANCE_REFRESH)
	fun loginAuto(userId: String) = login(AuthTrackerConfig.Values.ENTRANCE_AUTO, userId)
	fun loginOtp(userId: String) = login(AuthTrackerConfig.Values.ENTRANCE_OTP, userId)
	fun loginPwd(userId: String) = login(AuthTrackerConfig.Values.ENTRANCE_PWD, userId)

	private fun entrance(type: String) {
		trackerApi.trackEntrance(type)
	}

	private fun login(type: String, userId: String) {
		trackerApi.trackLogin(type, userId)
	}
}
