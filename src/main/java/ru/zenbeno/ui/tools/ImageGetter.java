/*
 * Html image getter that lazily builds one zero-size rectangle drawable and returns that same
 * instance for every source, so images in parsed HTML take up no space.
 */
package ru.zenbeno.ui.tools;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.text.Html;

public class ImageGetter implements Html.ImageGetter {

	private ShapeDrawable drawable;

	@Override
	public Drawable getDrawable(String source) {
		if (drawable == null) {
			drawable = new ShapeDrawable(new RectShape());
			drawable.setIntrinsicHeight(0);
			drawable.setIntrinsicWidth(0);
		}
		return drawable;
	}

}
