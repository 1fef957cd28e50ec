package ru.zenbeno.superappbrowser.engine

import mozilla.components.browser.state.action.BrowserAction
import mozilla.components.browser.state.state.BrowserState
import mozilla.components.concept.engine.Engine
import mozilla.components.concept.engine.EngineSession
import mozilla.components.lib.state.Middleware

/**
 * Hands the store's actions to one engine session, created with the first action.
 */
object EngineMiddleware {

    fun create(engine: Engine): List<Middleware<BrowserState, BrowserAction>> {
        var session: EngineSession? = null
        val middleware: Middleware<BrowserState, BrowserAction> = { state, action ->
            val engineSession = session ?: engine.createSession().also { session = it }
            when (action) {
                is BrowserAction.LoadUrl -> engineSession.loadUrl(action.url, action.additionalHeaders)
                is BrowserAction.Reload -> engineSession.reload()
                // A back press with nothing behind leaves the page where it is.
                is BrowserAction.GoBack -> if (state.canGoBack) engineSession.goBack()
                is BrowserAction.FullScreenChanged -> if (!action.enabled) engineSession.exitFullScreenMode()
            }
        }
        return listOf(middleware)
    }
}
