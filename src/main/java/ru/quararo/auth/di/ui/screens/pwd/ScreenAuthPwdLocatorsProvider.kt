/*
 * Returns one Int per password-screen control: login, get-password and back buttons, and the input
 * field.
 */
package ru.quararo.auth.di.ui.screens.pwd

interface ScreenAuthPwdLocatorsProvider {

    fun passwordButtonLogin(): Int

    fun passwordButtonGetPassword(): Int

    fun passwordButtonBack(): Int

    fun passwordEditEnter(): Int
}
