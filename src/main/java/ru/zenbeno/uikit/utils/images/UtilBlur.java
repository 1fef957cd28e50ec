/*
 * Blurs a bitmap with the RenderScript intrinsic blur. The two shorter overloads fill in a scale
 * and radius and hand off to the four-argument version. That version scales the bitmap, blurs it
 * from an input allocation into an output allocation and copies the result back into a new mutable
 * bitmap.
 */
package ru.zenbeno.uikit.utils.images;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class UtilBlur {

    /**
     * Shrinks the drawable's bitmap to a tenth of its size and blurs it with radius 7.5, so a
     * 400x300 bitmap yields a 40x30 result. The drawable must be a BitmapDrawable or the cast
     * throws ClassCastException.
     */
    public static Bitmap blur(Context context, Drawable drawable) {
        return blur(
                context,
                ((BitmapDrawable) drawable).getBitmap(),
                0.1f,
                7.5f
        );
    }

    /**
     * Scale 1 keeps the bitmap's original dimensions, so only the radius varies.
     */
    public static Bitmap blur(Context context, Bitmap bitmap, float radius) {
        return blur(
                context,
                bitmap,
                1,
                radius
        );
    }

    public static Bitmap blur(Context context, Bitmap bitmap, float scale, float radius) {

        // Rounding can reach 0 for small bitmaps, e.g. 4 * 0.1 = 0.4 rounds to 0, and
        // createScaledBitmap throws IllegalArgumentException for a zero width or height.
        int width = Math.round(bitmap.getWidth() * scale);
        int height = Math.round(bitmap.getHeight() * scale);

        Bitmap inputBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
        // The blur writes into a second allocation, so it needs its own mutable bitmap to copy the
        // result back into.
        Bitmap outputBitmap = inputBitmap.copy(inputBitmap.getConfig(), true);

        RenderScript renderScript = RenderScript.create(context);
        ScriptIntrinsicBlur intrinsicBlur = ScriptIntrinsicBlur.create(
                renderScript,
                Element.U8_4(renderScript)
        );
        Allocation allocationInput = Allocation.createFromBitmap(renderScript, inputBitmap);
        Allocation allocationOutput = Allocation.createFromBitmap(renderScript, outputBitmap);

        // ScriptIntrinsicBlur accepts radii greater than 0 and up to 25; other values throw.
        intrinsicBlur.setRadius(radius);
        intrinsicBlur.setInput(allocationInput);
        intrinsicBlur.forEach(allocationOutput);
        allocationOutput.copyTo(outputBitmap);

        // Every call creates its own RenderScript context, so each call also destroys it and the
        // objects created from it.
        allocationInput.destroy();
        allocationOutput.destroy();
        intrinsicBlur.destroy();
        renderScript.destroy();

        return outputBitmap;
    }

}
