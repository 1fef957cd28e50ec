/*
 * Measures a ConstraintLayout with its width settled before the children: an exact width is kept,
 * an at-most width is capped by maxWidth and an unspecified one is raised to it. Children are then
 * measured against that exact width with unlimited height.
 */
package ru.ralrovik.dchat.internal.utils.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.math.max
import kotlin.math.min

class FullAvailableWidth : ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val wm = MeasureSpec.getMode(widthMeasureSpec)
        var w = MeasureSpec.getSize(widthMeasureSpec)
        val h = MeasureSpec.getSize(heightMeasureSpec)

        w = when(wm) {
            MeasureSpec.EXACTLY -> w
            // For example AT_MOST 1080 with maxWidth 600 gives 600.
            MeasureSpec.AT_MOST -> min(maxWidth, w)
            else -> max(maxWidth, w)
        }

        setMeasuredDimension(w, h)
        // This second pass sets the final measured size, replacing the one set just above.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(h, MeasureSpec.UNSPECIFIED)
        )
    }

}
