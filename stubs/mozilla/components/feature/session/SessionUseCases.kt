/*
 * Stand-in for Mozilla Android Components, which are not served here: the session use cases
 * dispatch their actions to the store.
 */
package mozilla.components.feature.session

import mozilla.components.browser.state.action.BrowserAction
import mozilla.components.browser.state.store.BrowserStore

/**
 * Each use case here takes no tab id and acts on the one tab, while the library's take one and
 * default to the selected tab.
 */
class SessionUseCases(store: BrowserStore) {

    class LoadUrlUseCase internal constructor(private val store: BrowserStore) {
        operator fun invoke(url: String, additionalHeaders: Map<String, String>? = null) {
            store.dispatch(BrowserAction.LoadUrl(url, additionalHeaders))
        }
    }

    class ReloadUrlUseCase internal constructor(private val store: BrowserStore) {
        operator fun invoke() {
            store.dispatch(BrowserAction.Reload)
        }
    }

    class GoBackUseCase internal constructor(private val store: BrowserStore) {
        operator fun invoke() {
            store.dispatch(BrowserAction.GoBack)
        }
    }

    class ExitFullScreenUseCase internal constructor(private val store: BrowserStore) {
        operator fun invoke() {
            store.dispatch(BrowserAction.FullScreenChanged(false))
        }
    }

    val loadUrl = LoadUrlUseCase(store)
    val reload = ReloadUrlUseCase(store)
    val goBack = GoBackUseCase(store)
    val exitFullscreen = ExitFullScreenUseCase(store)
}
