/*
 * Stand-in for Mozilla Android Components, which are not served here: the actions that the
 * session use cases dispatch.
 */
package mozilla.components.browser.state.action

sealed class BrowserAction {
    data class LoadUrl(val url: String, val additionalHeaders: Map<String, String>?) : BrowserAction()
    object Reload : BrowserAction()
    object GoBack : BrowserAction()
    data class FullScreenChanged(val enabled: Boolean) : BrowserAction()
}
