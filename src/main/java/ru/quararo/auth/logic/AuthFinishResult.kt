/*
 * Holds three read-only flags describing how an authentication flow ended.
 */
package ru.quararo.auth.logic

class AuthFinishResult(
    val isNewAuth: Boolean,
    val isRefresh: Boolean,
    val isReset: Boolean,
)
