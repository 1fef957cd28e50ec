/*
 * Progress bar that is always indeterminate, spinning with the platform's default progress style.
 */
package ru.ralrovik.mlk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A turning circle shown while something loads.
 */
public class CircularProgress extends ProgressBar {

    public CircularProgress(Context context) {
        this(context, null);
    }

    public CircularProgress(Context context, AttributeSet attrs) {
        // The platform progressBarStyle default gives the spinning-circle look.
        this(context, attrs, android.R.attr.progressBarStyle);
    }

    public CircularProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Forced on, so any progress value the style or attributes set is not shown.
        setIndeterminate(true);
    }
}
