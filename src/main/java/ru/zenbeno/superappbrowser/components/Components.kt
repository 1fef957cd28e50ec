package ru.zenbeno.superappbrowser.components

import android.content.Context
import mozilla.components.browser.engine.gecko.GeckoEngine
import mozilla.components.concept.engine.Engine

/**
 * The components shared by every browser: the engine, made on first use.
 */
class Components(private val context: Context) {
    val engine: Engine by lazy { GeckoEngine(context.applicationContext ?: context) }
}
