/*
 * A ProgressBar subclass whose three constructors only forward to the matching ProgressBar
 * constructors, adding no behaviour of its own.
 */
package com.github.gallera.storieslib.widgets.stories;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class CoreProgressBar extends ProgressBar {
    public CoreProgressBar(Context context) {
        super(context);
    }

    public CoreProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoreProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
