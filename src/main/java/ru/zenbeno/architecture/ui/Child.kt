/*
 * Child is a UI node tied to an Activity that joins a parent Group at construction, under a random
 * UUID key. It creates its own child Group and TasksDisposer only on first access. destroy and the
 * screen attach/show/hide hooks recurse through that child Group, so one call on a root reaches
 * the whole subtree. The Activity listener callbacks do nothing or return false unless overridden.
 * The other members are small helpers for resources, tags, view visibility, inflation and toasts,
 * all using the held activity.
 */
package ru.zenbeno.architecture.ui

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import java.util.UUID
import ru.zenbeno.async.tasks.TasksDisposer

/**
 * The group constructor parameter is the parent that this instance registers into; it is separate
 * from the group property, which holds this instance's own children.
 */
open class Child(
    @JvmField protected var activity: Activity,
    group: Group
) : BaseActivityMain.IActivityListener {
    /**
     * This is the key under which this instance is stored in the parent Group; removeFromGroup
     * needs it to find the entry again.
     */
    private val childId: String
    private var tasksDisposer: TasksDisposer? = null
    /**
     * This stays null until group is first read, and childs returns an empty list while it is
     * null.
     */
    private var groupField: Group? = null

    /**
     * Tasks are cancelled only if disposer was ever read. Children are destroyed recursively, but
     * this instance stays in its parent Group.
     */
    open fun destroy() {
        if (tasksDisposer != null) tasksDisposer!!.cancelTasks()
        for (child in childs) child.destroy()
    }

    /**
     * Group.getChilds returns a copy, so the loops over childs do not break if a child calls
     * removeFromGroup during iteration.
     */
    val childs: Collection<Child>
        get() = if (groupField != null) groupField!!.getChilds() else emptyList()

    /**
     * группа дочерних элементов, создаётся при первом обращении
     */
    val group: Group
        get() {
            val group = groupField ?: Group()
            groupField = group
            return group
        }

    /**
     * диспозер задач, создаётся при первом обращении
     */
    protected val disposer: TasksDisposer
        get() {
            // After destroy, the cancelled disposer is kept, and later reads return that same
            // instance with isDisposed set.
            val disposer = tasksDisposer ?: TasksDisposer()
            tasksDisposer = disposer
            return disposer
        }

    protected fun getResColor(id: Int): Int {
        return ContextCompat.getColor(activity, id)
    }

    protected fun getResDimen(id: Int): Float {
        return activity.resources.getDimension(id)
    }

    protected fun getResDimenPixels(id: Int): Int {
        return activity.resources.getDimensionPixelSize(id)
    }

    protected fun getResDrawable(id: Int): Drawable? {
        return ContextCompat.getDrawable(activity, id)
    }

    protected fun getResFont(font: Int): Typeface? {
        return ResourcesCompat.getFont(activity, font)
    }

    /**
     * @param id         plurals resource ID
     * @param quantity   Quantity used to get the appropriate pluralization
     * @param formatArgs Arguments referenced by the format specifiers in the format string.
     * @return String result, or null if resources are unavailable
     */
    protected fun getResPlural(id: Int, quantity: Int, vararg formatArgs: Any?): String? {
        return activity.resources?.getQuantityString(id, quantity, *formatArgs)
    }

    protected fun getResString(id: Int): String {
        return activity.getString(id)
    }

    protected fun getResString(id: Int, vararg args: Any?): String {
        return activity.getString(id, *args)
    }

    protected val tag: String
        get() = javaClass.simpleName

    /**
     * For example, in a subclass named ListScreen, getTag(Adapter::class.java) gives
     * "ListScreenAdapter", and a null class gives just "ListScreen".
     */
    protected fun getTag(append: Class<*>?): String {
        return if (append != null) getTag(append.simpleName) else tag
    }

    protected fun getTag(append: String?): String {
        return tag + if (append != null) append else ""
    }

    protected open fun gone(view: View?): View? {
        view?.visibility = View.GONE
        return view
    }

    /**
     * These internal entry points forward to the protected hooks, whose base versions pass the
     * call on to every child.
     */
    internal open fun handleScreenHide() {
        onScreenHide()
    }

    internal open fun handleScreenShow() {
        onScreenShow()
    }

    protected open fun inflate(resource: Int): View {
        return inflate(resource, null)
    }

    /**
     * Because attachToRoot is false, root only supplies layout params; the returned view is not
     * added to it.
     */
    protected fun inflate(resource: Int, root: ViewGroup? = null): View {
        return activity.layoutInflater.inflate(resource, root, false)
    }

    protected fun invisible(view: View?): View? {
        view?.visibility = View.INVISIBLE
        return view
    }

    /**
     * With false, this makes the view VISIBLE, while visible(view, false) makes it GONE rather
     * than INVISIBLE.
     */
    protected fun invisible(view: View?, invisible: Boolean): View? {
        view?.visibility = if (invisible) View.INVISIBLE else View.VISIBLE
        return view
    }

    /**
     * A null view gives false from each of the three visibility checks.
     */
    protected fun isGone(view: View?): Boolean {
        return view != null && view.visibility == View.GONE
    }

    protected fun isInvisible(view: View?): Boolean {
        return view != null && view.visibility == View.INVISIBLE
    }

    protected fun isVisible(view: View?): Boolean {
        return view != null && view.visibility == View.VISIBLE
    }

    override fun onActivityBackPressed(): Boolean {
        return false
    }

    override fun onActivityConfigurationChanged(configuration: Configuration) {}
    override fun onActivityNewIntent(intent: Intent): Boolean {
        return false
    }

    override fun onActivityPause() {}
    override fun onActivityResultIntent(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?
    ): Boolean {
        return false
    }

    override fun onActivityResume() {}
    override fun onActivityStartFromBackground() {}

    /**
     * Unlike show and hide, attach has no internal wrapper and is called on children directly.
     */
    internal open fun onScreenAttach() {
        for (child in childs) child.onScreenAttach()
    }

    protected open fun onScreenHide() {
        for (child in childs) child.onScreenHide()
    }

    protected open fun onScreenShow() {
        for (child in childs) child.onScreenShow()
    }

    /**
     * This removes only this instance's childId entry; a null group is ignored.
     */
    protected fun removeFromGroup(group: Group?) {
        if (group != null) group.remove(childId)
    }

    protected fun toast(text: Int) {
        toast(getResString(text))
    }

    protected fun toast(text: String?) {
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show()
    }

    /**
     * For example, text1 "" and text2 "Saved" shows and returns "Saved". If both are empty, text2
     * is still shown and returned.
     */
    protected fun toastNoEmpty(text1: String?, text2: String?): String? {
        return (if (TextUtils.isEmpty(text1)) text2 else text1).also {
            toast(
                it
            )
        }
    }

    protected fun toastNoEmpty(text1: String?, text2: Int) {
        toastNoEmpty(text1, getResString(text2))
    }

    protected open fun visible(view: View?): View? {
        view?.visibility = View.VISIBLE
        return view
    }

    protected fun visible(view: View?, visible: Boolean): View? {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
        return view
    }

    /**
     * This runs during base-class construction, so the parent group holds the instance before any
     * subclass initializer has run.
     */
    init {
        childId = UUID.randomUUID().toString()
        group.add(childId, this)
    }
}
