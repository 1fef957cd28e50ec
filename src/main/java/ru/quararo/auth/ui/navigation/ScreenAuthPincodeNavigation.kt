/*
 * Maps the PIN-code screen's outcomes onto the shared base navigation. A captcha request calls
 * screenCaptcha, a logout calls screenLogout with an optional message, and next() calls finish().
 * The screen providers go to the base class unchanged.
 */
package ru.quararo.auth.ui.navigation

import javax.inject.Inject
import javax.inject.Provider

import ru.quararo.auth.di.AuthDependencyProvider
import ru.quararo.auth.ui.screens.ScreenAuthMain
import ru.quararo.auth.ui.screens.ScreenAuthPincode
import ru.quararo.components.logic.entities.EntityCaptcha
import ru.quararo.components.logic.entities.EntityString

class ScreenAuthPincodeNavigation @Inject constructor(
    provider: AuthDependencyProvider,
    screenAuthMain: Provider<ScreenAuthMain>,
    screenAuthPincode: Provider<ScreenAuthPincode>
) : AuthBaseNavigation(provider, screenAuthMain, screenAuthPincode), ScreenAuthPincode.Navigation {

    override fun captcha(captcha: EntityCaptcha) {
        screenCaptcha(true, captcha)
    }

    override fun logout(message: EntityString?) {
        screenLogout(true, message)
    }

    override fun next() {
        finish()
    }
}
