/*
 * Calls DataLogout.logoutAll and runs the logout action only on a successful result, then reports
 * true or false to the callback.
 */
package ru.quararo.auth.logic.actions

import javax.inject.Inject

import ru.quararo.auth.api.logic.actions.IActionLogout
import ru.quararo.auth.storage.data.adapters.DataLogout
import ru.quararo.components.logic.actions.Action
import ru.zenbeno.async.interfaces.ITaskResult

class ActionLogoutAll @Inject constructor(
    private val data: DataLogout,
    private val logoutListener: IActionLogout,
) : Action<Boolean>() {

    override fun run(callback: ITaskResult<Boolean>) {
        val result = data.logoutAll()
        // A null or unsuccessful result reports false without running logout.
        if (result != null && result.isSuccess()) {
            logoutListener.logout(true, disposer) {
                // Only an explicit true from logout becomes true; false or null become false.
                callback.result(it == true)
            }
        } else {
            callback.result(false)
        }
    }
}
