/*
 * The outcome of an auth error handler: the chosen action name, or null when none applies.
 */
package ru.quararo.auth.logic.handlers

interface ErrorHandlerResult {

    val result: String?
}
