/*
 * Stand-in for Mozilla Android Components, which are not served here: the browser engine
 * concept with only the members ru.zenbeno.superappbrowser calls. It renders nothing.
 */
package mozilla.components.concept.engine

import android.view.View

interface Engine {
    fun createSession(): EngineSession
}

/**
 * One page session of the engine: the stand-in keeps no page and draws nothing.
 */
interface EngineSession {
    fun loadUrl(url: String, additionalHeaders: Map<String, String>?)
    fun reload()
    fun goBack()
    fun exitFullScreenMode()
}

interface EngineView {
    fun asView(): View
    fun release()
}
