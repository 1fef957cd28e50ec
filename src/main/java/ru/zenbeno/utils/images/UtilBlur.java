/*
 * Produces a Gaussian-blurred copy of a bitmap with RenderScript. The source is first rescaled,
 * then the intrinsic blur reads one allocation and writes a second one backed by the copy that is
 * returned. The shorter overloads fix the scale, or both scale and radius, and delegate to the
 * four-argument version.
 */
package ru.zenbeno.utils.images;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class UtilBlur {

    public static Bitmap blur(Context context, Drawable drawable) {
        // The drawable must be a BitmapDrawable or the cast throws. A scale of 0.1 shrinks a
        // 400x300 image to 40x30 before it is blurred with radius 7.5.
        return blur(context, ((BitmapDrawable) drawable).getBitmap(), 0.1f, 7.5f);
    }

    public static Bitmap blur(Context context, Bitmap smallBitmap, float radius) {
        // A scale of 1 keeps the original size, so only the blur is applied.
        return blur(context, smallBitmap, 1, radius);
    }

    public static Bitmap blur(Context context, Bitmap smallBitmap, float scale, float radius) {
        Bitmap bitmap = Bitmap.createScaledBitmap(smallBitmap,
                Math.round(smallBitmap.getWidth() * scale),
                Math.round(smallBitmap.getHeight() * scale),
                false
        );

        // A mutable copy gives the output allocation its own pixels in the same config.
        Bitmap outputBitmap = bitmap.copy(bitmap.getConfig(), true);
        RenderScript renderScript = RenderScript.create(context);
        Allocation tmpIn = Allocation.createFromBitmap(renderScript, bitmap);
        Allocation tmpOut = Allocation.createFromBitmap(renderScript, outputBitmap);

        //Intrinsic Gausian blur filter
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        theIntrinsic.setRadius(radius);
        theIntrinsic.setInput(tmpIn);
        theIntrinsic.forEach(tmpOut);
        tmpOut.copyTo(outputBitmap);

        // Every RenderScript object created above is destroyed before returning, and only the
        // output bitmap survives.
        tmpIn.destroy();
        tmpOut.destroy();
        theIntrinsic.destroy();
        renderScript.destroy();

        return outputBitmap;
    }
}
