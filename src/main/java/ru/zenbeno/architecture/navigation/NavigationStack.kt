/*
 * Keeps a stack of screens, which are fragments, and mirrors every change in fragment transactions
 * on the activity's container. The public push, replace and pop calls all end in the private push
 * or popScreenAction, which hide or remove the old top, show the new top and commit allowing state
 * loss. Both paths first check that the activity is still usable and do nothing if it is not. Two
 * optional listeners get the new top screen, one just before the commit and one from runOnCommit
 * after it. Popping never takes the stack below one screen.
 */
package ru.zenbeno.architecture.navigation

import android.os.Build

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction

import java.util.Stack

import ru.zenbeno.utils.logs.Log

internal class NavigationStack(
    private val activity: FragmentActivity?,
    private val screenContainerId: Int
) {

    /**
     * Index 0 is the first screen pushed; the top is the screen currently shown.
     */
    private val stack = Stack<BaseNavigationScreen<*>>()
    private var listenerAfter: IScreenListener? = null
    private var listenerBefore: IScreenListener? = null

    /**
     * A true result makes push and pop return without touching fragments; isDestroyed is only
     * checked on LOLLIPOP_MR1 and later.
     */
    private fun activityDestroyed(): Boolean {
        return if (activity == null) {
            Log.w(TAG, "Activity is null!")
            true
        } else if (activity.isFinishing) {
            Log.w(TAG, "Activity is finishing!")
            true
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 && activity.isDestroyed) {
            Log.w(TAG, "Activity is destroyed!")
            true
        } else {
            false
        }
    }

    /**
     * Example: stack [A, B, C, D] with count 2 removes D and C in one transaction, shows B and
     * returns it.
     */
    private fun popScreenAction(count: Int, finalScreen: Boolean): BaseNavigationScreen<*> {
        val transaction = transactionCreate()

        for (i in 0 until count) {
            // This guard keeps the bottom screen, so a count at or above the size stops at the
            // first screen instead of emptying the stack.
            if (size() > 1) {
                transaction?.remove(stack.pop())
            }
        }

        val screen = stack.peek()
        transaction?.show(screen)
        listenerBefore?.screen(screen)
        // runOnCommit runs once the transaction is committed, so listenerAfter sees the change
        // applied while listenerBefore ran before it.
        transaction?.runOnCommit { listenerAfter?.screen(screen) }
        transaction?.commitAllowingStateLoss()
        // Only the screen that ends a navigation gets handleScreenShow; replaceAll passes false
        // because its screen is removed right after.
        if (finalScreen) {
            screen.handleScreenShow()
        }
        return screen
    }

    /**
     * With replace the old top is dropped; otherwise it stays on the stack, hidden, and is told
     * through handleScreenHide.
     */
    private fun push(screen: BaseNavigationScreen<*>, replace: Boolean) {
        if (activityDestroyed()) {
            return
        }

        Log.i(TAG, "New screen: ${screen::class.java.simpleName}")

        val transaction = transactionCreate()

        if (!isEmpty) {
            if (replace) {
                // The removal goes in its own transaction and is committed before the one that
                // adds the new screen.
                val transactionRemove = transactionCreate()
                transactionRemove?.remove(stack.pop())
                transactionRemove?.commitAllowingStateLoss()
            } else {
                val stackScreen = stack.peek()
                stackScreen.handleScreenHide()
                transaction?.hide(stackScreen)
            }
        }

        // Only logged; the add below still goes ahead.
        if (screen.isAdded) {
            Log.e(TAG, "Screen already added: ${screen::class.java.name}")
        }

        transaction?.add(screenContainerId, screen)
        transaction?.show(screen)
        stack.push(screen)

        listenerBefore?.screen(screen)
        transaction?.runOnCommit { listenerAfter?.screen(screen) }
        transaction?.commitAllowingStateLoss()
    }

    private fun transactionCreate(): FragmentTransaction? {
        return activity?.supportFragmentManager?.beginTransaction()?.setTransition(FragmentTransaction.TRANSIT_NONE)
    }

    fun getFirstScreen(): BaseNavigationScreen<*>? {
        return if (!isEmpty) stack[0] else null
    }

    fun getLastScreen(): BaseNavigationScreen<*>? {
        return if (!isEmpty) stack.peek() else null
    }

    @Suppress("unused")
    fun hasScreen(screen: Class<*>): Boolean {
        // Compares exact classes, so a subclass of the given class does not match.
        for (s in stack) if (s.javaClass == screen) return true
        return false
    }

    val isEmpty
        get() = stack.isEmpty()

    fun pop(count: Int, finalScreen: Boolean): BaseNavigationScreen<*>? {
        // With one screen or a count of zero nothing is popped and the current top is returned as
        // is.
        val currentTask = size() == 1 || count == 0
        return if (activityDestroyed() || isEmpty) null
        else if (currentTask) {
            stack.peek()
        } else {
            popScreenAction(count, finalScreen)
        }
    }

    fun popToFirst(): BaseNavigationScreen<*>? {
        // Passing the full size pops everything above the first screen, as the guard in
        // popScreenAction stops there.
        return pop(size(), true)
    }

    /**
     * Counts the screens above the nearest match from the top, e.g. [A, B, C] with B's class gives
     * pop(1). With no match, or a null class, the stack is left unchanged and its top is returned.
     */
    fun popToScreen(clsScreen: Class<*>?): BaseNavigationScreen<*>? {
        var count = 0
        for (i in size() - 1 downTo 0) {
            val screen = stack[i]
            if (screen.javaClass == clsScreen) {
                return pop(count, true)
            } else {
                count++
            }
        }
        return getLastScreen()
    }

    fun push(screen: BaseNavigationScreen<*>) {
        push(screen, false)
    }

    fun replace(screen: BaseNavigationScreen<*>) {
        push(screen, true)
    }

    fun replaceAll(screen: BaseNavigationScreen<*>) {
        // Example: [A, B, C] is popped to [A], then replace drops A and pushes the new screen,
        // leaving only it.
        pop(size(), false)
        replace(screen)
    }

    /**
     * Pops the stack down to the screen of the same class and replaces it,
     * otherwise pushes the screen on top.
     */
    fun replaceParent(screen: BaseNavigationScreen<*>) {
        val parent = popToScreen(screen.javaClass)
        // The classes are equal only when a match was found, since with no match the returned top
        // has another class.
        push(screen, parent?.javaClass == screen.javaClass)
    }

    fun setScreenAfterChangedListener(listener: IScreenListener?) {
        listenerAfter = listener
    }

    fun setScreenBeforeChangedListener(listener: IScreenListener?) {
        listenerBefore = listener
    }

    fun size(): Int {
        return stack.size
    }

    companion object {
        private const val TAG = "NavigationStack"
        private const val EMPTY = 0
        private const val BACK_STACK_STEP = 1
    }
}
