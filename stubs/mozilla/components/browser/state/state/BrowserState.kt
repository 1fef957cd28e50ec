/*
 * Stand-in for Mozilla Android Components, which are not served here: the state of the one tab,
 * its loaded urls, newest last, and whether it is in full screen.
 */
package mozilla.components.browser.state.state

data class BrowserState(
    val history: List<String> = emptyList(),
    val fullScreen: Boolean = false
) {
    val canGoBack: Boolean
        get() = history.size > 1
}
