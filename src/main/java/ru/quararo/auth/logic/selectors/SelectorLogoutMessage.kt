/*
 * Chooses the logout dialog text: one string when the phone changed and another for a forced
 * logout.
 */
package ru.quararo.auth.logic.selectors

import ru.quararo.auth.R
import ru.quararo.components.logic.entities.EntityString

object SelectorLogoutMessage {

    @JvmStatic
    fun getLogoutMessage(forPhoneChanged: Boolean): EntityString {
        return EntityString(if (forPhoneChanged) R.string.auth_logout_dialog_slave else R.string.auth_logout_dialog_force)
    }
}
