/*
 * Helpers for navigation map subclasses, each forwarding to the one NavigationController passed
 * in. Opening, replacing and going back all act on that controller's screen stack. The context and
 * group come from the controller's activity.
 */
package ru.zenbeno.architecture.navigation

import android.content.Context

import ru.zenbeno.architecture.ui.BaseActivityMain
import ru.zenbeno.architecture.ui.Group

/**
 * Navigation of a screen through the controller's stack: the map classes route each screen
 * event with these helpers.
 */
open class BaseNavigationMap(private val controller: NavigationController) : BaseNavigationScreen.BaseScreenNavigation {

    /**
     * Returns false when only the bottom screen is left, and that screen stays on the stack.
     */
    override fun back(): Boolean = controller.backScreen()

    protected fun activeScreen(): BaseNavigationScreen<*>? = controller.getActiveScreen()

    /**
     * Returns false, leaving the stack as it is, for null or for a class with no exact match on
     * the stack.
     */
    protected fun backToScreen(screen: Class<*>?): Boolean = controller.backToScreen(screen)

    /**
     * Pops down to the stack's first screen and reports nothing.
     */
    protected fun backToStartScreen() {
        controller.backToStartScreen()
    }

    protected fun getActivity(): BaseActivityMain = controller.getActivity()

    /**
     * The activity itself serves as the Context.
     */
    protected fun getContext(): Context = controller.getActivity()

    protected fun getGroup(): Group = controller.getActivity().group

    protected fun openScreen(screen: BaseNavigationScreen<*>) {
        controller.showScreen(screen)
    }

    protected fun replaceParentScreen(screen: BaseNavigationScreen<*>) {
        // REPLACE_PARENT goes to the stack's replaceParent.
        controller.showScreen(screen, ScreenShowMode.REPLACE_PARENT)
    }

    protected fun replaceScreen(screen: BaseNavigationScreen<*>) {
        controller.showScreen(screen, ScreenShowMode.REPLACE)
    }

    protected fun replaceStartScreen(screen: BaseNavigationScreen<*>) {
        // Clears the stack so that this screen is its only entry.
        controller.showStartScreen(screen)
    }
}
