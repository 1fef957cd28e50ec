/*
 * Holds the type strings that AuthTracker sends for entrance and login events, grouped in Values.
 */
package ru.quararo.auth.storage.tracker

class AuthTrackerConfig {

	object Values {
		const val ENTRANCE_AUTO = "auto"
		const val ENTRANCE_BIOMETRY = "biometry"
		const val ENTRANCE_OTP = "otp"
		const val ENTRANCE_PIN = "pin"
		const val ENTRANCE_PWD = "login"
		const val ENTRANCE_REFRESH = "refresh"
	}
}
