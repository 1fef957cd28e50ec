/*
 * Base class for screens that inflates the layout from getLayoutId in onCreateView and runs init
 * only on a fresh creation. It applies the status bar colour and keyboard hiding both when the
 * view is prepared and each time the screen is shown. Attach, show, hide and destroy events are
 * forwarded to the children of a lazily created Group. A lazily created TasksDisposer and
 * main-looper Handler are released in onDestroyView, just before the destroy hook runs. The
 * inflater is stored in onCreateView, so the inflate helpers may only be called after it.
 */
package ru.zenbeno.architecture.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import ru.zenbeno.architecture.navigation.BaseNavigationScreen
import ru.zenbeno.async.tasks.TasksDisposer
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener
import ru.zenbeno.uikit_2_0.common.tools.KitStatusBarHelper
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper
import ru.zenbeno.uikit_2_0.common.utils.KitUtilKeyboard

abstract class BaseScreen<Navigation : BaseNavigationScreen.BaseScreenNavigation> : BaseNavigationScreen<Navigation>(),
        BaseActivityMain.IActivityListener {

    /**
     * Null until onAttach; most helpers below return null or do nothing while it is null.
     */
    @JvmField
    protected var activity: Activity? = null
    /**
     * Set in onCreateView; calling any inflate overload earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var inflater: LayoutInflater
    /**
     * Created on first read of disposer, so onDestroyView only cancels tasks if something actually
     * used it.
     */
    private var _disposer: TasksDisposer? = null
    private var groupField: Group? = null
    private var view: View? = null
    /**
     * Shared by post and postDelayed, created on first use and dropped in onDestroyView.
     */
    private var handler: Handler? = null

    /**
     * Called after prepareView, only when savedInstanceState is null and possibleInit returns
     * true.
     */
    protected abstract fun init()
    protected abstract fun getLayoutId(): Int
    /**
     * The chosen colour is handed back through the listener and is applied only if the activity is
     * still set when it arrives.
     */
    protected abstract fun getStatusBarColor(listener: KitValueListener<StatusBarColorController>)

    protected fun getScreenOrientation(): Int = ORIENTATION_DEFAULT

    /**
     * Returning false skips init even on a fresh creation.
     */
    protected open fun possibleInit() = true

    /**
     * Reads groupField directly, so iterating over children never forces a Group to be created.
     */
    val childs: Collection<Child>
        get() = groupField?.getChilds() ?: emptyList()

    val disposer: TasksDisposer
        get() = _disposer ?: TasksDisposer().also { _disposer = it }

    /**
     * Returns the root inflated here once onCreateView has run, otherwise whatever the superclass
     * reports.
     */
    override fun getView(): View? = view ?: super.getView()

    protected val group: Group
        get() = groupField ?: Group().also { groupField = it }

    /**
     * Narrows the return type to BaseScreen so calls can be chained.
     */
    override fun setScreenNavigation(navigation: Navigation): BaseScreen<Navigation> {
        super.setScreenNavigation(navigation)
        return this
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The activity is captured before onScreenAttach so that the overrides and children it
        // notifies can use it.
        this.activity = getActivity()
        onScreenAttach()
    }

    /**
     * The order matters: the inflater must be stored before inflate, and prepareView adds the
     * status-bar padding before init sees the view; on a restore only init is skipped.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        activity?.requestedOrientation = getScreenOrientation()
        this.inflater = inflater
        // The container only supplies layout params; the view is not attached to it.
        view = inflate(getLayoutId(), container)
        prepareView()
        if (savedInstanceState == null && possibleInit()) {
            init()
        }
        return view
    }

    override fun onScreenAttach() {
        super.onScreenAttach()
        for (child in childs) {
            child.onScreenAttach()
        }
    }

    override fun onScreenShow() {
        super.onScreenShow()
        // Passing false keeps the status-bar top padding from being added again on every show.
        applyOptions(false)
        if (getScreenOrientation() != resources.configuration.orientation) {
            activity?.requestedOrientation = getScreenOrientation()
        }
        for (child in childs) {
            child.handleScreenShow()
        }
    }

    override fun onScreenHide() {
        super.onScreenHide()
        for (child in childs) {
            child.handleScreenHide()
        }
    }

    override fun onDestroyView() {
        // Pending tasks and handler callbacks are cleared first so that nothing posted earlier
        // runs against a torn-down view; children are destroyed before the subclass hook.
        _disposer?.cancelTasks()
        handler?.let {
            it.removeCallbacksAndMessages( null)
            handler = null
        }
        for (child in childs) {
            child.destroy()
        }
        destroy()
        super.onDestroyView()
    }

    protected open fun destroy() {}

    open fun onOverlaysFinished() {}

    /**
     * This is the only path that calls applyOptions with true, so it is the only one that can pad
     * the root view.
     */
    protected open fun prepareView() = applyOptions(true)

    private fun applyOptions(init: Boolean) {
        applyStatusBarColor(init)
        if (optionKeyboardHide()) {
            KitUtilKeyboard.hide(activity)
        }
    }

    protected fun applyStatusBarColor(init: Boolean) {
        // The callback re-reads activity because the colour may arrive after detachment. The
        // background view is hidden first and shown again only for an opaque colour. For
        // transparent-with-top-padding, the root padding grows by the status-bar height only on
        // init: for example, a 16 px padding plus a 72 px bar gives 88 px once, and later shows
        // leave it at 88.
        if (KitStatusBarHelper.isSupportChanges() && activity != null) {
            getStatusBarColor(KitValueListener { color ->
                val activity = activity
                if (activity != null) {
                    val viewBg = activity.findViewById<View>(color.statusBarBgViewId) ?: return@KitValueListener
                    KitStatusBarHelper.setLight(activity, color.isLight)
                    gone(viewBg)
                    // A cutout-only color is skipped on devices without a display cutout
                    val forCutoutOnly =
                            color.forCutoutOnly() && !KitStatusBarHelper.hasCutout(activity)
                    if (!color.isTransparent && !forCutoutOnly) {
                        if (color.isTransparentWithTopPadding) {
                            val view = view
                            if (view != null && init) {
                                KitViewHelper.setPaddingTop(view, view.paddingTop + KitStatusBarHelper.getHeight(activity))
                            }
                        } else {
                            activity.apply {
                                visible(viewBg)
                                viewBg.setBackgroundResource(color.color())
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * True by default, so the keyboard is hidden at view preparation and again on every show.
     */
    protected open fun optionKeyboardHide() = true

    protected fun getScreenTag() = javaClass.simpleName

    /**
     * Appends the class's simple name to this screen's name; a null class gives the plain tag.
     */
    protected fun getScreenTag(append: Class<*>?): String {
        return if (append != null) {
            getScreenTag(append.simpleName) ?: getScreenTag()
        } else {
            getScreenTag()
        }
    }

    protected fun getScreenTag(append: String?): String {
        val builder = StringBuilder(getScreenTag()).apply {
            if (append != null) {
                append(append)
            }
        }
        return builder.toString()
    }

    /**
     * An empty or null first falls back to second, which is shown and returned; for example, ("",
     * "Error") shows and returns "Error".
     */
    fun toastNoEmpty(first: String?, second: String?): String? {
        val text = if (TextUtils.isEmpty(first)) second else first
        toast(text)
        return text
    }

    protected fun toastNoEmpty(first: String?, second: Int) {
        toastNoEmpty(first, getString(second))
    }

    protected fun toast(text: Int) {
        toast(getString(text))
    }

    protected fun toast(text: String?) {
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show()
    }

    /**
     * The resource helpers below return null when no activity is attached, except getResDimen,
     * which returns 0.0f.
     */
    protected fun getResFont(font: Int) = activity?.let { activity ->
        ResourcesCompat.getFont(activity, font)
    }

    protected fun getResColor(id: Int) = activity?.let { activity ->
        ContextCompat.getColor(activity, id)
    }

    protected fun getResDimen(id: Int) = activity?.resources?.getDimension(id) ?: 0.0f

    protected fun getResDimenPixels(id: Int) = activity?.resources?.getDimensionPixelSize(id)

    protected fun getResDrawable(id: Int) = activity?.let { activity ->
        ContextCompat.getDrawable(activity, id)
    }

    protected fun getResInt(id: Int) = activity?.resources?.getInteger(id)

    protected fun getResPlural(id: Int, quantity: Int, vararg args: Any?) =
            activity?.resources?.getQuantityString(id, quantity, *args)

    protected fun setScreenOrientation(orientation: Int) {
        activity?.requestedOrientation = orientation
    }

    /**
     * After onDestroyView drops the handler, a later post creates a fresh one.
     */
    protected fun post(run: Runnable) {
        if (handler == null) {
            handler = Handler(Looper.getMainLooper())
        }
        handler?.post(run)
    }

    protected fun postDelayed(run: Runnable, delay: Long) {
        if (handler == null) {
            handler = Handler(Looper.getMainLooper())
        }
        handler?.postDelayed(run, delay)
    }

    protected fun visible(view: View) = view.apply {
        visibility = View.VISIBLE
    }

    /**
     * False maps to GONE, not INVISIBLE; every visibility setter returns the view for chaining.
     */
    protected fun visible(view: View, visible: Boolean) = view.apply {
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    protected fun gone(view: View) = view.apply {
        visibility = View.GONE
    }

    protected fun invisible(view: View) = view.apply {
        visibility = View.INVISIBLE
    }

    protected fun isVisible(view: View): Boolean {
        return view.visibility == View.VISIBLE
    }

    protected fun isInvisible(view: View): Boolean {
        return view.visibility == View.INVISIBLE
    }

    protected fun isGone(view: View): Boolean {
        return view.visibility == View.GONE
    }

    /**
     * Overridable entry point that resolves to the two-argument overload, which never attaches the
     * view.
     */
    protected open fun inflate(resource: Int): View {
        return inflate(resource, null)
    }

    protected fun inflate(resource: Int, root: ViewGroup? = null): View {
        return inflater.inflate(resource, root, false)
    }

    protected fun inflate(resource: Int, root: ViewGroup?, attachToRoot: Boolean): View {
        return inflater.inflate(resource, root, attachToRoot)
    }

    // region actions

    override fun onActivityBackPressed() = false

    /**
     * These activity callbacks do nothing by default, and those that return a Boolean return
     * false.
     */
    override fun onActivityResume() {
    }

    override fun onActivityNewIntent(intent: Intent) = false

    override fun onActivityPause() {
    }

    override fun onActivityConfigurationChanged(config: Configuration) {
    }

    override fun onActivityStartFromBackground() {
    }

    override fun onActivityResultIntent(requestCode: Int, resultCode: Int, intent: Intent?) = false

    // endregion

    protected fun <Type : View> findView(vararg ids: Int) = findView<Type>(view, *ids)

    /**
     * Tries the ids in order and returns the first view found. For example, with ids (a, b) and no
     * view for a, b's view is returned. The result is null if the container is null or no id
     * matches.
     */
    protected fun <Type : View> findView(container: View?, vararg ids: Int): Type? {
        for (id in ids) {
            val v: Type? = container?.findViewById(id)
            if (v != null) {
                return v
            }
        }
        return null
    }

    companion object {
        protected const val ORIENTATION_LANDSCAPE = SCREEN_ORIENTATION_LANDSCAPE
        /**
         * The default orientation is portrait, and getScreenOrientation is not open, so this value
         * is what it returns.
         */
        protected const val ORIENTATION_DEFAULT = SCREEN_ORIENTATION_PORTRAIT
    }
}
