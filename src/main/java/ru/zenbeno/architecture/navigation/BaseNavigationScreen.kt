package ru.zenbeno.architecture.navigation

import androidx.fragment.app.Fragment

/**
 * A screen of the NavigationStack. Its navigation is handed in before it is shown. The screen is
 * told it is shown each time the stack returns to it (its first showing is its init); it is told
 * it is hidden when another screen is pushed over it.
 */
abstract class BaseNavigationScreen<Navigation : BaseNavigationScreen.BaseScreenNavigation> : Fragment() {

    protected lateinit var navigation: Navigation

    open fun setScreenNavigation(navigation: Navigation): BaseNavigationScreen<Navigation> {
        this.navigation = navigation
        return this
    }

    internal fun handleScreenShow() {
        onScreenShow()
    }

    internal fun handleScreenHide() {
        onScreenHide()
    }

    protected open fun onScreenAttach() {}

    protected open fun onScreenShow() {}

    protected open fun onScreenHide() {}

    interface BaseScreenNavigation : ScreenNavigationNext {
        /**
         * Returns true when a screen was left.
         */
        fun back(): Boolean
    }
}
