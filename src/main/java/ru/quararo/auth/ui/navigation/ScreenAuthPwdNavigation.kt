/*
 * Handles navigation out of the password screen. Logout goes through the base screenLogout. Going
 * back tries to return to the OTP feature's screen, and otherwise makes the main auth screen the
 * new start screen.
 */
package ru.quararo.auth.ui.navigation

import javax.inject.Inject
import javax.inject.Provider

import ru.quararo.auth.di.AuthDependencyProvider
import ru.quararo.auth.ui.screens.ScreenAuthMain
import ru.quararo.auth.ui.screens.ScreenAuthPincode
import ru.quararo.auth.ui.screens.ScreenAuthPwd
import ru.quararo.components.logic.entities.EntityString
import ru.quararo.otp.api.FeatureOtpPresentationApi

class ScreenAuthPwdNavigation @Inject constructor(
    provider: AuthDependencyProvider,
    screenAuthMain: Provider<ScreenAuthMain>,
    screenAuthPincode: Provider<ScreenAuthPincode>,
    private val featureOtpPresentationApi: Provider<FeatureOtpPresentationApi>
) : AuthBaseNavigation(provider, screenAuthMain, screenAuthPincode), ScreenAuthPwd.Navigation {

    override fun logout(message: EntityString) {
        screenLogout(true, message)
    }

    override fun previous() {
        // The OTP API is fetched from its Provider only when previous() runs. A false result means
        // the router did not go back to that screen class, so the start screen is replaced
        // instead.
        if (!router.backToScreen(featureOtpPresentationApi.get().screenClass)) {
            router.replaceStartScreen(screenAuthMain.get())
        }
    }
}
