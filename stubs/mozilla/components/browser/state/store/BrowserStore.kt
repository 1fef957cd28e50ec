/*
 * Stand-in for Mozilla Android Components, which are not served here: the store of the browser
 * state. Each action passes the middleware, then changes the state, then goes to the observers.
 */
package mozilla.components.browser.state.store

import mozilla.components.browser.state.action.BrowserAction
import mozilla.components.browser.state.state.BrowserState
import mozilla.components.lib.state.Middleware

class BrowserStore(
    private val middleware: List<Middleware<BrowserState, BrowserAction>> = emptyList()
) {
    private val observers = mutableListOf<(BrowserState) -> Unit>()

    var state = BrowserState()
        private set

    fun dispatch(action: BrowserAction) {
        middleware.forEach { it(state, action) }
        state = when (action) {
            is BrowserAction.LoadUrl -> state.copy(history = state.history + action.url)
            is BrowserAction.GoBack -> if (state.canGoBack) state.copy(history = state.history.dropLast(1)) else state
            is BrowserAction.FullScreenChanged -> state.copy(fullScreen = action.enabled)
            is BrowserAction.Reload -> state
        }
        observers.toList().forEach { it(state) }
    }

    fun observe(observer: (BrowserState) -> Unit) {
        observers.add(observer)
    }

    fun unobserve(observer: (BrowserState) -> Unit) {
        observers.remove(observer)
    }
}
