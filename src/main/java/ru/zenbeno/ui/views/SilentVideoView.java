package ru.zenbeno.ui.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Muted video view: the uikit's view under this library's name.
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
