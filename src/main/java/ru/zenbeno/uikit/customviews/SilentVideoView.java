package ru.zenbeno.uikit.customviews;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Muted video view of the old kit: the new kit's view under this name.
 */
public class SilentVideoView extends ru.zenbeno.uikit_2_0.common.custom_views.SilentVideoView {

    public SilentVideoView(Context context) {
        super(context);
    }

    public SilentVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SilentVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
