/*
 * Answers every image request with one shared, lazily created rectangle drawable of zero intrinsic
 * size, so images take no space.
 */
package ru.zenbeno.uikit_2_0.common.tools.html;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.text.Html;

/**
 * Stub without images for Html.ImageGetter.
 */
public class KitImageGetter implements Html.ImageGetter {

	private ShapeDrawable drawable;

	@Override
	public Drawable getDrawable(String source) {
		// The source argument is ignored; the drawable is created on the first call and reused
		// afterwards.
		if (drawable == null) {
			drawable = new ShapeDrawable(new RectShape());
			drawable.setIntrinsicHeight(0);
			drawable.setIntrinsicWidth(0);
		}
		return drawable;
	}
}
