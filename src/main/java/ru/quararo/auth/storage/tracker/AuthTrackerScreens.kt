/*
 * Registers the auth screens with the tracker. Each screen class is paired with a tracking name
 * and a human-readable description.
 */
package ru.quararo.auth.storage.tracker

import ru.quararo.auth.ui.screens.ScreenAuthLogin
import ru.quararo.auth.ui.screens.ScreenAuthMain
import ru.quararo.auth.ui.screens.ScreenAuthPincode
import ru.quararo.auth.ui.screens.ScreenAuthPwd
import ru.quararo.tracker.api.config.TrackerConfigProvider
import ru.quararo.tracker.api.entities.TrackerScreenParams
import ru.quararo.tracker.api.screens.FeatureTrackerScreens

class AuthTrackerScreens : FeatureTrackerScreens {

	/**
	 * Returns a fixed list of six entries. The password screen also passes
	 * config.dsTypeNewDesign(). ScreenAuthPincode appears three times, and each entry is told
	 * apart by its config level for setup, repeat or login. The pin setup and repeat entries take
	 * their descriptions from config, while the other entries use literal text.
	 */
	override fun getScreens(config: TrackerConfigProvider): List<TrackerScreenParams> {
		return listOf(
			TrackerScreenParams(ScreenAuthMain::class.java, "screen_auth_main","стартовый экран авторизации"),
			TrackerScreenParams(ScreenAuthLogin::class.java, "screen_auth_otp_request","запрос отп"),
			TrackerScreenParams(config.dsTypeNewDesign(), ScreenAuthPwd::class.java, "screen_auth_login","авторизация по паролю"),
			TrackerScreenParams(ScreenAuthPincode::class.java, config.levelPinSetup(), "screen_auth_pin_setup", config.screenNamePinSetup()),
			TrackerScreenParams(ScreenAuthPincode::class.java, config.levelPinRepeat(), "screen_auth_pin_repeat", config.screenNamePinRepeat()),
			TrackerScreenParams(ScreenAuthPincode::class.java, config.levelPinLogin(), "screen_auth_pin_login","повторный вход")
		)
	}
}
