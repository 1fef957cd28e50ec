/*
 * Defines the contract for an embeddable browser. Callers attach it to a fragment and a parent
 * layout, load URLs with optional extra headers, and handle back presses. Full-screen changes are
 * reported through a single-method listener.
 */
package ru.zenbeno.superappbrowser

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

interface ISupperAppBrowser {
    fun register(fragment: Fragment, fragmentManager: FragmentManager, parent: FrameLayout)
    fun registerFullscreenListener(
        fragment: LifecycleOwner,
        fullScreenChangedListener: FullScreenChangedListener,
        parent: FrameLayout
    )
    fun setHeaders(headers: Map<String, String>?)
    fun openUrl(url: String)
    fun handleBackPressed(): Boolean
    fun reload()
    fun release()
    fun isFullScreenMode(): Boolean
    fun isNative() : Boolean
    fun getEngine(): View
    fun interface FullScreenChangedListener {
        fun fullScreenChanged(isFullScreenMode: Boolean)
    }

    /**
     * Does nothing by default; an implementation that needs one-time setup before use overrides
     * it.
     */
    fun initComponents(context: Context) {}
}
