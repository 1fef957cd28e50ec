/*
 * Stand-in for Mozilla Android Components, which are not served here: holds a feature while its
 * view is attached, and starts and stops it with its owner's lifecycle.
 */
package mozilla.components.support.base.feature

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Unlike the library's wrapper, this one has no onBackPressed or withFeature, so it passes no back
 * press to the feature it holds.
 */
class ViewBoundFeatureWrapper<T : LifecycleAwareFeature> {

    private var feature: T? = null
    private var owner: LifecycleOwner? = null
    private var view: View? = null

    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_START -> feature?.start()
            Lifecycle.Event.ON_STOP -> feature?.stop()
            Lifecycle.Event.ON_DESTROY -> clear()
            else -> Unit
        }
    }

    private val attachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {}
        override fun onViewDetachedFromWindow(v: View) = clear()
    }

    @Synchronized
    fun set(feature: T, owner: LifecycleOwner, view: View) {
        clear()
        this.feature = feature
        this.owner = owner
        this.view = view
        owner.lifecycle.addObserver(lifecycleObserver)
        view.addOnAttachStateChangeListener(attachListener)
    }

    @Synchronized
    fun get(): T? = feature

    @Synchronized
    fun clear() {
        feature?.stop()
        owner?.lifecycle?.removeObserver(lifecycleObserver)
        view?.removeOnAttachStateChangeListener(attachListener)
        feature = null
        owner = null
        view = null
    }
}
