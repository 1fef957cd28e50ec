/*
 * This interface gives the status bar settings an implementer supplies: a background view id, a
 * color and several boolean flags.
 */
package ru.zenbeno.architecture.ui

interface StatusBarColorController {
    val statusBarBgViewId: Int
    val isProfileDefault: Boolean
    val isTransparent: Boolean
    val isTransparentWithTopPadding: Boolean

    fun forCutoutOnly(): Boolean

    fun color(): Int

    val isLight: Boolean
}
