package ru.quararo.components.logic.actions;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import ru.zenbeno.async.interfaces.ITaskResult;

/**
 * Draws a drawable (an SVG icon, for one) into a bitmap of its own size.
 */
public class ActionImageConvert extends Action<Bitmap> {

    private Drawable image;

    public ActionImageConvert setImage(Drawable image) {
        this.image = image;
        return this;
    }

    @Override
    protected void run(ITaskResult<Bitmap> result) {
        if (image == null) {
            error(null);
            return;
        }

        if (image instanceof BitmapDrawable && ((BitmapDrawable) image).getBitmap() != null) {
            result.result(((BitmapDrawable) image).getBitmap());
            return;
        }

        // A drawable without its own size (a colour, for one) is drawn into one pixel.
        int width = Math.max(image.getIntrinsicWidth(), 1);
        int height = Math.max(image.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        image.setBounds(0, 0, width, height);
        image.draw(canvas);
        result.result(bitmap);
    }
}
