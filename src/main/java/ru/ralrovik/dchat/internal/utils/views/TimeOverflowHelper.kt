/*
 * Lays out a text child and a second child inside a RelativeLayout so that the second child sits
 * at the bottom right, either sharing the last text line or on a new row below it. The constructor
 * reads both child ids from XML attributes, and onAttachedToWindow looks the children up by those
 * ids. onMeasure stores margin-inclusive child sizes in fields and picks the container size from
 * the text's line count and last-line width. onLayout reads those stored sizes, so it relies on a
 * prior onMeasure pass. If either child is null, both overrides fall back to plain RelativeLayout
 * behaviour.
 */
package ru.ralrovik.dchat.internal.utils.views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.google.android.material.textview.MaterialTextView
import kotlin.math.min
import ru.ralrovik.dchat.R

class TimeOverflowHelper : RelativeLayout {
    private var viewPartMain: MaterialTextView? = null
    private var viewPartSlave: View? = null

    private var viewPartMainLayoutParams: LayoutParams? = null
    private var viewPartSlaveLayoutParams: LayoutParams? = null

    private var styledAttributes: TypedArray? = null
    private var resultMainId: Int = -1
    private var resultSlaveId: Int = -1

    private var viewPartMainWidth: Int = 0
    private var viewPartMainHeight: Int = 0
    private var viewPartSlaveWidth: Int = 0
    private var viewPartSlaveHeight: Int = 0

    constructor(context: Context) : super(context) {
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // The attributes are read once and recycled at once; an absent id stays -1.
        styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.TimeOverflowHelper, 0, 0)
        resultMainId = styledAttributes!!.getResourceId(R.styleable.TimeOverflowHelper_viewPartMain, -1)
        resultSlaveId = styledAttributes!!.getResourceId(R.styleable.TimeOverflowHelper_viewPartSlave, -1)
        styledAttributes!!.recycle()
        styledAttributes = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        try {
            val resultMain = resultMainId;
            // A missing id or a view that is not a MaterialTextView makes this cast throw, and the
            // catch below leaves the field null.
            viewPartMain = findViewById<View>(resultMain) as MaterialTextView

            val resultSlave =
                resultSlaveId;
            viewPartSlave = findViewById<View>(resultSlave)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        // Both children are required; otherwise the layout from super.onLayout stands.
        if (viewPartMain == null || viewPartSlave == null) return

        var left = paddingLeft
        var top = paddingTop

        // The text child is pinned to the top-left corner inside the padding, at its current size.
        viewPartMain?.layout(
            left,
            top,
            viewPartMain!!.width + paddingLeft,
            viewPartMain!!.height + paddingTop
        )

        // Uses the margin-inclusive sizes stored by the last onMeasure, so the second part's
        // margins sit flush against the bottom and right padding.
        left = r - l - viewPartSlaveWidth - paddingRight + viewPartSlaveLayoutParams!!.leftMargin
        // For example, with r - l = 300, paddingRight 8, a second-part width of 60 and leftMargin
        // 4, left = 300 - 60 - 8 + 4 = 236.
        top = b - t - paddingBottom - viewPartSlaveHeight + viewPartSlaveLayoutParams!!.topMargin
        viewPartSlave?.layout(left, top, left + viewPartSlave!!.measuredWidth, top + viewPartSlave!!.measuredHeight)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        MeasureSpec.getSize(heightMeasureSpec)

        // A zero width size, as an unspecified spec usually reports, keeps the size from the first
        // super.onMeasure.
        if (viewPartMain == null || viewPartSlave == null || widthSize <= 0) return

        var newWidth = 0
        var newHeigth = 0

        // From here on, widthSize is the content width available between the paddings.
        widthSize = widthSize - paddingLeft - paddingRight

        viewPartMainLayoutParams = viewPartMain?.layoutParams as LayoutParams
        viewPartMainWidth =
            viewPartMainLayoutParams!!.leftMargin + viewPartMain!!.measuredWidth + viewPartMainLayoutParams!!.rightMargin
        viewPartMainHeight =
            viewPartMainLayoutParams!!.topMargin + viewPartMain!!.measuredHeight + viewPartMainLayoutParams!!.bottomMargin

        viewPartSlaveLayoutParams = viewPartSlave?.layoutParams as LayoutParams
        viewPartSlaveWidth = viewPartSlaveLayoutParams!!.leftMargin + viewPartSlave!!.measuredWidth + viewPartSlaveLayoutParams!!.rightMargin
        viewPartSlaveHeight =
            viewPartSlaveLayoutParams!!.topMargin + viewPartSlave!!.measuredHeight + viewPartSlaveLayoutParams!!.bottomMargin

        val lineCount: Int = viewPartMain?.lineCount ?: 0
        // This is the pixel width of the last text line, or 0 when the text has no lines.
        val lineLength = if (lineCount > 0) viewPartMain?.layout?.getLineWidth(lineCount - 1) else 0.0f

        // The second part fits beside the last line inside the text's own width, so no extra row
        // is added. For example, 120 + 60 + 10 = 190 < 200.
        if (lineCount > 1 && lineLength!! + viewPartSlaveWidth + viewPartMain!!.paddingStart < viewPartMain!!.measuredWidth) {
            // show on last line
            newWidth = paddingLeft + viewPartMainWidth + paddingRight
            newHeigth = paddingTop + viewPartMainHeight + paddingBottom
        } else if (lineCount > 1 && lineLength!! + viewPartSlaveWidth + viewPartMain!!.paddingStart >= widthSize) {
            // last line too wide, new line for slave part
            newWidth = paddingLeft + viewPartMainWidth + paddingRight
            // The height gains the second part's full height minus the text child's top padding.
            newHeigth = paddingTop + viewPartMainHeight + viewPartSlaveHeight - viewPartMain!!.paddingTop + paddingBottom
        } else if (lineCount == 1 && viewPartMainWidth + viewPartSlaveWidth >= widthSize) {
            // single line too wide, new line for slave part
            newWidth = paddingLeft + viewPartMain!!.measuredWidth + paddingRight
            newHeigth = paddingTop + viewPartMainHeight + viewPartSlaveHeight - viewPartMain!!.paddingTop + paddingBottom
        } else {
            // This covers a single line that fits, and several lines whose last line plus the
            // second part lies between the text width and widthSize. The width is the smaller of
            // the two sums.
            newWidth = paddingLeft +
                    min(
                        (viewPartMainWidth + viewPartSlaveWidth - viewPartMain!!.paddingStart).toFloat(),
                        lineLength!! + viewPartMain!!.paddingStart + viewPartSlaveWidth
                    ).toInt() + paddingRight
            newHeigth = paddingTop + viewPartMainHeight + paddingBottom
        }

        setMeasuredDimension(newWidth, newHeigth)
        // Re-measuring with EXACTLY specs makes RelativeLayout measure its children against the
        // chosen size.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(newWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(newHeigth, MeasureSpec.EXACTLY)
        )
    }
}
