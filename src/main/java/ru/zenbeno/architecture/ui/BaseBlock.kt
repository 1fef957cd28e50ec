/*
 * Wraps a view subtree as a block belonging to a group. The constructor resolves the root view
 * once, from the subclass's root id and the passed view, and later lookups and visibility changes
 * all work on that root. Posted work goes through a main-thread Handler that is created lazily and
 * cleared on destroy. The nested builder checks its required fields and then returns itself as the
 * built value.
 */
package ru.zenbeno.architecture.ui

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.annotation.IdRes

abstract class BaseBlock(
    activity: Activity,
    blockOrParent: View?,
    group: Group
) : Child(activity, group) {

    private var handler: Handler?

    @JvmField
    protected var view: View? = null

    fun getView(): View? = view

    init {
        this.activity = activity
        this.handler = null

        // This runs from the base initializer, so getRootViewId overrides run before subclass
        // fields are set and must not read them.
        findRootView(getRootViewId(), blockOrParent)
    }

    override fun destroy() {
        resetHandler()
        super.destroy()
    }

    /**
     * A matching id on the passed view selects that view itself. Otherwise the view is searched
     * for among its descendants. An id of 0, a null parent, or a failed search all fall back to
     * blockOrParent, which may be null.
     */
    protected fun findRootView(rootViewId: Int, blockOrParent: View?) {
        if (blockOrParent != null && rootViewId != DEFAULT_VIEW_ID) {
            view = if (blockOrParent.id == rootViewId) blockOrParent else blockOrParent.findViewById(rootViewId)
        }
        if (view == null) {
            view = blockOrParent
        }
    }

    /**
     * Returns null when there is no root or no descendant with that id. The type T is not checked
     * at this point.
     */
    protected fun <T : View?> findView(id: Int): T? {
        return view?.findViewById(id)
    }

    @IdRes
    protected abstract fun getRootViewId(): Int

    /**
     * Acts only while the block is visible, so repeated calls do nothing.
     */
    open fun gone() {
        view?.let {
            if (isVisible) {
                gone(it)
            }
        }
    }

    val isVisible: Boolean
        get() = view?.let { isVisible(it) } ?: false

    protected fun post(run: Runnable) {
        // Bound to the main looper, so the runnable runs on the UI thread whichever thread calls
        // this.
        if (handler == null) handler = Handler(Looper.getMainLooper())
        handler?.post(run)
    }

    protected fun postDelayed(run: Runnable, delay: Long) {
        if (handler == null) handler = Handler(Looper.getMainLooper())
        handler?.postDelayed(run, delay)
    }

    /**
     * A null token removes every pending callback. The next post creates a new handler.
     */
    protected fun resetHandler() {
        handler?.let {
            it.removeCallbacksAndMessages(null)
            handler = null
        }
    }

    protected fun setCustomView(view: View) {
        this.view = view
    }

    open fun visible() {
        view?.let {
             if (!isVisible) {
                visible(it)
            }
        }
    }

    fun visible(visible: Boolean) {
        view?.let { visible(it, visible) }
    }

    // --------------------------------------------------------------------------------------------------------------------------------
    // base builder
    // --------------------------------------------------------------------------------------------------------------------------------
    abstract class BaseBlockBuilder<T> protected constructor(
        @JvmField protected var activity: Activity,
        @JvmField protected var view: View,
        @JvmField protected var group: Group
    ) {
        open fun build(): T {
            // Throws IllegalArgumentException when any required field is null. The cast is
            // unchecked, so T must be a type that the concrete builder actually is.
            require(checkRequiredBase() && checkRequiredFields())
            return this as T
        }

        protected fun checkRequiredBase(): Boolean {
            return checkRequiredFields(activity, view, group)
        }

        protected abstract fun checkRequiredFields(): Boolean
        /**
         * Stops at the first null. An empty argument list returns true.
         */
        protected fun checkRequiredFields(vararg fields: Any?): Boolean {
            for (obj in fields) {
                if (obj == null) {
                    return false
                }
            }
            return true
        }
    }

    companion object {
        @IdRes
        private const val DEFAULT_VIEW_ID = 0
    }
}
