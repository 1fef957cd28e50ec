package ru.zenbeno.architecture.navigation

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

/**
 * A screen of the NavigationStack. Its navigation is handed in before it is shown. The screen is
 * told it is shown once its view is created and again each time the stack returns to it; it is
 * told it is hidden when another screen is pushed over it.
 */
abstract class BaseNavigationScreen<Navigation : BaseNavigationScreen.BaseScreenNavigation> : Fragment() {

    protected lateinit var navigation: Navigation

    open fun setScreenNavigation(navigation: Navigation): BaseNavigationScreen<Navigation> {
        this.navigation = navigation
        return this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A screen pushed over before its view was made is already hidden: it is shown on return.
        if (!isHidden) {
            handleScreenShow()
        }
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
