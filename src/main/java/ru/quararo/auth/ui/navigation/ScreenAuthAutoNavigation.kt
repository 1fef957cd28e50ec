/*
 * Maps each ScreenAuthAuto.Navigation callback onto one inherited helper of AuthBaseNavigation,
 * adding no state or logic of its own.
 */
package ru.quararo.auth.ui.navigation

import javax.inject.Inject
import javax.inject.Provider
import ru.quararo.auth.di.AuthDependencyProvider
import ru.quararo.auth.ui.screens.ScreenAuthAuto
import ru.quararo.auth.ui.screens.ScreenAuthMain
import ru.quararo.auth.ui.screens.ScreenAuthPincode
import ru.quararo.components.logic.entities.EntityString

class ScreenAuthAutoNavigation @Inject constructor(
    provider: AuthDependencyProvider,
    screenAuthMain: Provider<ScreenAuthMain>,
    screenAuthPincode: Provider<ScreenAuthPincode>
) : AuthBaseNavigation(
    provider, screenAuthMain, screenAuthPincode
), ScreenAuthAuto.Navigation {

    override fun pin() {
        // Goes through next(), so the pincode screen becomes the start screen.
        next()
    }

    override fun success() {
        finish()
    }

    override fun auth(phone: String?) {
        // A null or empty phone opens the main screen without prefilled credentials.
        screenAuthMain(phone)
    }

    override fun logout(message: EntityString) {
        // Always shows the logout dialog, with the given message or the default text.
        screenLogout(true, message)
    }
}
