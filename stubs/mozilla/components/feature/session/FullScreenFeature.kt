/*
 * Stand-in for Mozilla Android Components, which are not served here: tells of each change of
 * the tab's full screen mode while started.
 */
package mozilla.components.feature.session

import mozilla.components.browser.state.state.BrowserState
import mozilla.components.browser.state.store.BrowserStore
import mozilla.components.support.base.feature.LifecycleAwareFeature

class FullScreenFeature(
    private val store: BrowserStore,
    @Suppress("unused") private val sessionUseCases: SessionUseCases,
    @Suppress("unused") private val tabId: String? = null,
    @Suppress("unused") private val viewportFitChanged: (Int) -> Unit = {},
    private val fullScreenChanged: (Boolean) -> Unit
) : LifecycleAwareFeature {

    private var fullScreen = false

    private val observer: (BrowserState) -> Unit = { state ->
        if (state.fullScreen != fullScreen) {
            fullScreen = state.fullScreen
            fullScreenChanged(fullScreen)
        }
    }

    override fun start() {
        store.observe(observer)
    }

    override fun stop() {
        store.unobserve(observer)
    }
}
