/*
 * Stand-in for Mozilla's Gecko engine, which is not served here: a renderer, so a plain engine whose
 * sessions load and draw nothing.
 */
package mozilla.components.browser.engine.gecko

import android.content.Context
import mozilla.components.concept.engine.Engine
import mozilla.components.concept.engine.EngineSession

class GeckoEngine(@Suppress("UNUSED_PARAMETER") context: Context) : Engine {
    override fun createSession(): EngineSession = object : EngineSession {
        override fun loadUrl(url: String, additionalHeaders: Map<String, String>?) {}
        override fun reload() {}
        override fun goBack() {}
        override fun exitFullScreenMode() {}
    }
}
