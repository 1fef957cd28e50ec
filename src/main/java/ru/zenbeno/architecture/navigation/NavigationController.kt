package ru.zenbeno.architecture.navigation

import java.util.concurrent.CopyOnWriteArrayList

import ru.zenbeno.architecture.ui.BaseActivityMain
import ru.zenbeno.architecture.ui.BaseScreen

/**
 * The screen stack of one activity container. Every listener added is told of each screen change:
 * the before listeners ahead of the commit, the after listeners once it commits.
 */
class NavigationController(private val activity: BaseActivityMain, containerId: Int) {

    private val stack = NavigationStack(activity, containerId)
    private val listenersBefore = CopyOnWriteArrayList<IScreenListener>()
    private val listenersAfter = CopyOnWriteArrayList<IScreenListener>()

    init {
        stack.setScreenBeforeChangedListener(IScreenListener { screen ->
            for (listener in listenersBefore) listener.screen(screen)
        })
        stack.setScreenAfterChangedListener(IScreenListener { screen ->
            for (listener in listenersAfter) listener.screen(screen)
        })
    }

    fun getActivity(): BaseActivityMain = activity

    fun addScreenAfterChangedListener(listener: IScreenListener) {
        listenersAfter.add(listener)
    }

    fun addScreenBeforeChangedListener(listener: IScreenListener) {
        listenersBefore.add(listener)
    }

    fun getActiveScreen(): BaseScreen<*>? = stack.getLastScreen() as? BaseScreen<*>

    fun getStartScreen(): BaseNavigationScreen<*>? = stack.getFirstScreen()

    fun hasActiveScreen(): Boolean = !stack.isEmpty

    /**
     * The class must match exactly, as in the stack's own searches.
     */
    fun isActiveScreen(screen: Class<*>?): Boolean = stack.getLastScreen()?.javaClass == screen

    @JvmOverloads
    fun showScreen(screen: BaseNavigationScreen<*>, mode: ScreenShowMode = ScreenShowMode.NEW) {
        when (mode) {
            ScreenShowMode.NEW -> stack.push(screen)
            ScreenShowMode.REPLACE -> stack.replace(screen)
            ScreenShowMode.REPLACE_PARENT -> stack.replaceParent(screen)
        }
    }

    /**
     * The screen becomes the only one on the stack.
     */
    fun showStartScreen(screen: BaseNavigationScreen<*>) {
        stack.replaceAll(screen)
    }

    fun backScreen(): Boolean = backScreen(1)

    /**
     * False when there is no screen below the top one to go back to; the bottom screen stays.
     */
    fun backScreen(steps: Int): Boolean {
        if (steps <= 0 || stack.size() <= 1) {
            return false
        }
        return stack.pop(steps, true) != null
    }

    /**
     * False when no screen of that class is on the stack, which is then left as it is.
     */
    fun backToScreen(screen: Class<*>?): Boolean {
        if (screen == null || !stack.hasScreen(screen)) {
            return false
        }
        return stack.popToScreen(screen) != null
    }

    fun backToStartScreen() {
        stack.popToFirst()
    }
}
