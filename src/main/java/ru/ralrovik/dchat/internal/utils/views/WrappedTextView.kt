/*
 * Shrinks a MaterialTextView's measured width to its widest laid-out line plus compound padding,
 * so wrapped text does not keep the whole width it was offered. The height stays as the superclass
 * measured it.
 */
package ru.ralrovik.dchat.internal.utils.views

import android.content.Context
import android.content.res.TypedArray
import android.text.Layout
import android.util.AttributeSet
import com.google.android.material.textview.MaterialTextView
import kotlin.math.ceil

class WrappedTextView : MaterialTextView {
    private var styledAttributes: TypedArray? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private fun getMaxLineWidth(layout: Layout): Float {
        var value = 0f
        val linCount = layout.lineCount
        if (linCount > 0) {
            var i = 0
            // This visits every line index from 0 to lineCount - 1 and keeps the largest width,
            // returning 0 for no lines.
            do {
                val iNext = i + 1
                if (layout.getLineWidth(i) > value) value = layout.getLineWidth(i)
                i = iNext
            } while (iNext < linCount)
        }
        return value
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val textLayout = layout
        // While the layout is still null, the superclass size is kept. ceil rounds a fractional
        // width up, for example 120.3 to 121.
        textLayout?.let {
            setMeasuredDimension(
                ceil(getMaxLineWidth(it)).toInt() + compoundPaddingLeft + compoundPaddingRight,
                measuredHeight
            )
        }
    }
}
