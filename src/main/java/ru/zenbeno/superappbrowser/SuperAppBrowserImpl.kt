/*
 * Hosts a Gecko-backed browser driven by a BrowserStore. Session use cases load, reload and go
 * back, while prompt, session and full-screen features bind to a fragment's lifecycle and a parent
 * view. The companion's components must be set before any instance is built, because the store
 * takes its engine from them. A local full-screen flag, updated by the full-screen callback,
 * decides how back presses are handled.
 */
package ru.zenbeno.superappbrowser

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import mozilla.components.browser.state.store.BrowserStore
import mozilla.components.concept.engine.EngineView
import mozilla.components.feature.prompts.PromptFeature
import mozilla.components.feature.session.FullScreenFeature
import mozilla.components.feature.session.SessionFeature
import mozilla.components.feature.session.SessionUseCases
import mozilla.components.support.base.feature.ViewBoundFeatureWrapper
import ru.zenbeno.superappbrowser.components.Components
import ru.zenbeno.superappbrowser.engine.EngineMiddleware
import ru.zenbeno.superappbrowser.gecko.GeckoEngineView

class SuperAppBrowserImpl(context: Context) : ISupperAppBrowser {

    companion object {

        /**
         * Shared by all instances; reading it before initComponents throws
         * UninitializedPropertyAccessException.
         */
        lateinit var components: Components

        fun initComponents(context: Context) {
            components = Components(context)
        }
    }

    /**
     * Holds the full-screen state last reported by the feature callback, or cleared by
     * handleBackPressed.
     */
    private var fullScreenMode = false
    private var additionalHeaders: Map<String, String>? = null

    /**
     * The middleware links store actions to the shared engine, so components must already be
     * initialized when this runs.
     */
    private val store = BrowserStore(middleware = EngineMiddleware.create(components.engine))
    private val sessionUseCases = SessionUseCases(store)

    /**
     * Each wrapper stays empty until set binds its feature to a lifecycle owner and a view.
     */
    private val fullScreenFeature = ViewBoundFeatureWrapper<FullScreenFeature>()
    private val promptFeature = ViewBoundFeatureWrapper<PromptFeature>()
    private val sessionFeature = ViewBoundFeatureWrapper<SessionFeature>()

    private val engineView : EngineView = GeckoEngineView(context)

    /**
     * Neither prompts nor session rendering into engineView is active until this is called.
     */
    override fun register(fragment: Fragment, fragmentManager: FragmentManager, parent: FrameLayout) {
        registerPromptFeature(fragment, fragmentManager, parent)
        registerSessionFeature(fragment, parent)
    }

    override fun registerFullscreenListener(
        fragment: LifecycleOwner,
        fullScreenChangedListener: ISupperAppBrowser.FullScreenChangedListener,
        parent: FrameLayout
    ) {
        // The callback stores the new mode before notifying the listener, so isFullScreenMode
        // already matches inside the listener.
        fullScreenFeature.set(
            feature = FullScreenFeature(
                store = store,
                sessionUseCases = sessionUseCases,
                tabId = null,
                viewportFitChanged = { },
                fullScreenChanged = { enabled ->
                    fullScreenMode = enabled
                    fullScreenChangedListener.fullScreenChanged(enabled)
                }
            ),
            owner = fragment,
            view = parent
        )
    }

    override fun setHeaders(headers: Map<String, String>?) {
        additionalHeaders = headers
    }

    override fun openUrl(url: String) {
        // Sends the headers from the most recent setHeaders call with every load; null adds no
        // extra headers.
        sessionUseCases.loadUrl.invoke(url, additionalHeaders = additionalHeaders)
    }

    override fun reload() {
        sessionUseCases.reload.invoke()
    }

    override fun release() {
        engineView.release()
    }

    override fun handleBackPressed(): Boolean {
        return when {
            // In full screen, Back only leaves full screen and counts as handled; the flag is
            // cleared at once rather than waiting for the callback.
            fullScreenMode -> {
                sessionUseCases.exitFullscreen()
                fullScreenMode = false
                true
            }

            else -> {
                // Before register runs, the wrapper holds no feature, so the press is reported as
                // not handled.
                sessionFeature.get()?.onBackPressed() ?: false
            }
        }
    }

    override fun isFullScreenMode(): Boolean {
        return fullScreenMode
    }

    override fun getEngine(): View {
        return engineView.asView()
    }

    private fun registerPromptFeature(fragment: Fragment, fragmentManager: FragmentManager, parent: FrameLayout) {
        // The permission callback is empty, so this class starts no permission request for prompts
        // that need one.
        promptFeature.set(
            PromptFeature(
                fragment = fragment,
                store = store,
                fragmentManager = fragmentManager,
                onNeedToRequestPermissions = { },
            ),
            owner = fragment,
            view = parent
        )
    }

    private fun registerSessionFeature(fragment: Fragment, parent: FrameLayout) {
        sessionFeature.set(
            SessionFeature(
                store = store,
                goBackUseCase = sessionUseCases.goBack,
                engineView = engineView,
                tabId = null,
            ),
            owner = fragment,
            view = parent
        )
    }

    /**
     * Always false, since content is drawn by the Gecko engine view.
     */
    override fun isNative(): Boolean {
        return false
    }
}
