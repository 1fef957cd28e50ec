package ru.zenbeno.architecture.navigation

/**
 * Told of the screen that is being shown, before or after the stack change is committed.
 */
fun interface IScreenListener {
    fun screen(screen: BaseNavigationScreen<*>)
}
