package ru.zenbeno.superappbrowser.gecko

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import mozilla.components.concept.engine.EngineView

/**
 * The view the engine draws pages in. The Gecko renderer can't be had here, so this is a plain
 * stand-in: an empty view (named in the README).
 */
class GeckoEngineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), EngineView {

    override fun asView(): View = this

    override fun release() {
        removeAllViews()
    }
}
