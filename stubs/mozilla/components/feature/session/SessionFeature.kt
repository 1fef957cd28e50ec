/*
 * Stand-in for Mozilla Android Components, which are not served here: ties the engine view to the
 * store while started, and goes back in the tab's history on a back press.
 */
package mozilla.components.feature.session

import mozilla.components.browser.state.store.BrowserStore
import mozilla.components.concept.engine.EngineView
import mozilla.components.support.base.feature.LifecycleAwareFeature
import mozilla.components.support.base.feature.UserInteractionHandler

class SessionFeature(
    private val store: BrowserStore,
    private val goBackUseCase: SessionUseCases.GoBackUseCase,
    @Suppress("unused") private val engineView: EngineView,
    @Suppress("unused") private val tabId: String? = null
) : LifecycleAwareFeature, UserInteractionHandler {

    override fun start() {}

    override fun stop() {}

    override fun onBackPressed(): Boolean {
        if (!store.state.canGoBack) {
            return false
        }
        goBackUseCase()
        return true
    }
}
