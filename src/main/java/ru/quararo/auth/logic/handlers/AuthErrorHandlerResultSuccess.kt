/*
 * Returns the action name given at construction, which may be null.
 */
package ru.quararo.auth.logic.handlers

class AuthErrorHandlerResultSuccess(private val actionName: String?) : ErrorHandlerResult {

    override val result: String?
        get() = actionName
}
