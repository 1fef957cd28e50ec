/*
 * Wraps a browser implementation in a FrameLayout so it can sit in layouts. Every call is
 * forwarded to that implementation, and the layout passes itself as the parent view for features
 * that bind to a view. The implementation reads shared components when it is constructed, so the
 * companion's initComponents must run before this view is created or inflated.
 */
package ru.zenbeno.superappbrowser

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

class SuperAppBrowser @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val browser: ISupperAppBrowser = SuperAppBrowserImpl(context)

    /**
     * The engine's view becomes this layout's child during construction, so it is in place before
     * register or openUrl is called.
     */
    init {
        addView(browser.getEngine())
    }

    fun register(fragment: Fragment, fragmentManager: FragmentManager) {
        browser.register(fragment, fragmentManager, this)
    }

    fun registerFullscreenListener(
        fragment: LifecycleOwner,
        fullScreenChangedListener: ISupperAppBrowser.FullScreenChangedListener
    ) {
        browser.registerFullscreenListener(
            fragment,
            fullScreenChangedListener,
            this
        )
    }

    fun setHeaders(headers: Map<String, String>?) {
        browser.setHeaders(headers)
    }

    fun openUrl(url: String) {
        browser.openUrl(url)
    }

    fun reload() {
        browser.reload()
    }

    fun release() {
        browser.release()
    }

    fun handleBackPressed() = browser.handleBackPressed()

    fun isFullScreenMode(): Boolean {
        return browser.isFullScreenMode()
    }

    fun isNative(): Boolean {
        return browser.isNative()
    }

    /**
     * Offers a static entry point for callers to build the shared engine components once, before
     * any browser view exists.
     */
    companion object {
        fun initComponents(context: Context) {
            SuperAppBrowserImpl.initComponents(context)
        }
    }
}
