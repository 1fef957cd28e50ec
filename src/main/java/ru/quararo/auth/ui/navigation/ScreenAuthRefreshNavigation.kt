/*
 * Handles navigation for the auth refresh screen. The flow either ends directly through success()
 * and logout(), or first passes through a reauthentication modal. auth() builds a ModalReauth on
 * the current activity and group, with a ModalReauthDependencyProviderImpl around the dependency
 * provider. It maps the modal's cancel and success to finish() and its logout to screenLogout.
 */
package ru.quararo.auth.ui.navigation

import javax.inject.Inject
import javax.inject.Provider

import ru.quararo.auth.di.AuthDependencyProvider
import ru.quararo.auth.di.ui.modals.reauth.ModalReauthDependencyProviderImpl
import ru.quararo.auth.ui.modals.ModalReauth
import ru.quararo.auth.ui.screens.ScreenAuthMain
import ru.quararo.auth.ui.screens.ScreenAuthPincode
import ru.quararo.auth.ui.screens.ScreenAuthRefresh
import ru.quararo.components.logic.entities.EntityString
import ru.zenbeno.architecture.ui.Group

class ScreenAuthRefreshNavigation @Inject constructor(
    provider: AuthDependencyProvider,
    screenAuthMain: Provider<ScreenAuthMain>,
    screenAuthPincode: Provider<ScreenAuthPincode>
) : AuthBaseNavigation(provider, screenAuthMain, screenAuthPincode), ScreenAuthRefresh.Navigation {

    override fun auth(pin: Boolean, group: Group) {
        ModalReauth(activity, group,
            ModalReauthDependencyProviderImpl(dependencyProvider)
        ).setListener(object : ModalReauth.Listener {
            override fun cancel() {
                finish()
            }

            override fun logout(message: EntityString?) {
                screenLogout(true, message)
            }

            // The reset flag is ignored here, so success always ends in finish(), the same way
            // cancel does.
            override fun success(reset: Boolean) {
                finish()
            }
        }).setShowPin(pin).show()
    }

    override fun logout(message: EntityString?) {
        screenLogout(true, message)
    }

    override fun success() {
        finish()
    }
}
