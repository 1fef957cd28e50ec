/*
 * Blurs a bitmap with RenderScript's ScriptIntrinsicBlur, first scaling it by a factor that can
 * shrink it so the blur covers more of the image. The result keeps the scaled size, not the source
 * size. The Drawable overload shrinks to a tenth with a radius of 7.5.
 */
package ru.zenbeno.uikit_2_0.common.utils.images;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class KitUtilBlur
{
    public static Bitmap blur(Context context, Bitmap sourceBitmap, float blurRadius)
    {
        return blur(context, sourceBitmap, 1f, blurRadius);
    }

    public static Bitmap blur(Context context, Bitmap sourceBitmap, float scale, float blurRadius)
    {
        // Example: scale 0.1 on 1080x1920 gives 108x192. A side that rounds to 0 makes this call
        // throw.
        Bitmap source = Bitmap.createScaledBitmap(
                sourceBitmap,
                Math.round(sourceBitmap.getWidth() * scale),
                Math.round(sourceBitmap.getHeight() * scale),
                false);

        // A mutable copy with the same config serves as the output allocation's backing bitmap.
        // U8_4 below expects four 8-bit channels, as in ARGB_8888.
        Bitmap result = source.copy(source.getConfig(), true);
        RenderScript rs = RenderScript.create(context);
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        Allocation allIn = Allocation.createFromBitmap(rs, source);
        Allocation allOut = Allocation.createFromBitmap(rs, result);

        blurScript.setRadius(blurRadius);
        blurScript.setInput(allIn);
        blurScript.forEach(allOut);

        allOut.copyTo(result);

        // A RenderScript context and its allocations are created on every call, so they are all
        // destroyed here to free native resources.
        allIn.destroy();
        allOut.destroy();
        blurScript.destroy();
        rs.destroy();

        return result;
    }

    public static Bitmap blur(Context context, Drawable drawable)
    {
        // A drawable that is not a BitmapDrawable throws ClassCastException here.
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        return blur(context, bitmap, 0.1f, 7.5f);
    }
}
