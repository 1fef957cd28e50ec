/*
 * Declares the handler for auth errors. handleCode maps an error code, handleStatus reacts to a
 * response status and may start asynchronous work that reports back through CallbackStatus, and
 * handleLogoutAction acts on a named action.
 */
package ru.quararo.auth.logic.handlers

import ru.quararo.components.logic.entities.EntityString
import ru.zenbeno.async.tasks.TasksDisposer

interface AuthErrorHandler {

    fun handleCode(errorCode: String): ErrorHandlerResult?

    fun handleStatus(responseStatus: String, errorCode: String?, dataType: String, disposer: TasksDisposer, callback: CallbackStatus): ErrorHandlerResult?

    fun handleLogoutAction(action: String, errorCode: String?, errorMessage: String?, callback: CallbackAction): Boolean

    interface CallbackAction {

        fun action(name: String?, code: String?, text: String?)
    }

    /**
     * Adds an overload that takes EntityString text, plus refreshOk, which is called when a token
     * refresh succeeds, with a string resource id.
     */
    interface CallbackStatus : CallbackAction {

        fun action(name: String?, code: String?, text: EntityString?)

        fun refreshOk(resetFromMultiacc: Boolean, messageRes: Int)
    }
}
