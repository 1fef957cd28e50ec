package ru.zenbeno.uikit.common;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Full-screen video view of the old kit: the new kit's view under this name.
 */
public class FullscreenVideoView extends ru.zenbeno.uikit_2_0.common.custom_views.FullscreenVideoView {

    public FullscreenVideoView(Context context) {
        super(context);
    }

    public FullscreenVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullscreenVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
