/*
 * Reserves vertical space equal to the top system window inset, so layouts can sit below the
 * status bar. Its height is 0 until insets are dispatched.
 */
package ru.ralrovik.dchat.internal.utils.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets

class StatusBarStub : View {

    private var mStatusBarHeight: Int = 0

    constructor(context: Context?) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        mStatusBarHeight = insets.systemWindowInsetTop
        return super.onApplyWindowInsets(insets)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Ignores the height spec entirely; the width follows the parent's size.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), mStatusBarHeight)
    }
}
