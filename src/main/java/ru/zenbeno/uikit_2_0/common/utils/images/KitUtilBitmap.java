/*
 * Builds new bitmaps from existing ones or from views: snapshots of a View, bitmaps with only the
 * top or bottom corners rounded, resizing and width-capped scaling, rotation and mirroring, and
 * writing to a file. Orientation fixing goes through one private switch that turns an EXIF
 * orientation code into rotate and flip calls, each built on Bitmap.createBitmap with a Matrix.
 * The two public normalizeOrientation overloads feed that switch, one from a degree angle and one
 * from a file's EXIF tag. Errors while reading EXIF or saving are logged through KitUtilLog and
 * become a default value or null instead of being thrown.
 */
package ru.zenbeno.uikit_2_0.common.utils.images;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import ru.zenbeno.uikit_2_0.common.utils.KitUtilLog;

public class KitUtilBitmap
{
    private static final String TAG = "KitUtilBitmap";

    private static Bitmap flip(Bitmap bitmap, final boolean horizontal, final boolean vertical)
    {
        Matrix matrix = new Matrix();
        // A scale of -1 on an axis mirrors the image along it, and filtering smooths the resampled
        // pixels.
        matrix.preScale(horizontal ? -1 : 1, vertical ? -1 : 1);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static float getBitmapRatio(Bitmap bitmap)
    {
        // This is float division, so a zero height gives Infinity or NaN rather than an exception.
        return (float) bitmap.getWidth() / (float) bitmap.getHeight();
    }

    // Отвязка битмапов от представя
    public static Bitmap getBitmapView(View v)
    {
        // Высчитываем размеры вьюхи
        if (v.getMeasuredWidth() == 0)
            v.measure(0, 0);

        // Создаем битмап по размерам
        Bitmap b = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);

        // Отрисовываем вьюху поверх базовой
        Canvas c = new Canvas(b);
        // measure(0, 0) above passes two UNSPECIFIED specs, so an unmeasured view gets the size it
        // asks for. Laying it out at the origin makes draw paint it from the bitmap's top-left
        // corner. If the measured size is still zero, createBitmap throws.
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        v.draw(c);

        return b;
    }

    // Отвязка битмапов от представя с конкретными размерами
    public static Bitmap getBitmapView(View v, int width, int height)
    {
        // Высчитываем размеры вьюхи
        v.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        
        // The view now has exact measured sizes, so the other overload skips its own measure call
        // whenever width is greater than zero.
        return getBitmapView(v);
    }

    // Обрезаем битмапу снизу для радиуса
    public static Bitmap getBottomRoundCornerBitmap(Bitmap bitmap, int radius)
    {
        // Получаем размеры оригинала
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        // Создаем новую битмапу
        Bitmap output = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        RectF rectF = new RectF(0, 0, w, h);
        canvas.drawRoundRect(rectF, radius, radius, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, null, rectF, paint);

        
        // The first two draws round all four corners: the rounded rect acts as a mask, and SRC_IN
        // keeps the image only inside it. Painting this rect in SRC mode then fills the top strip
        // with solid pixels, and the second SRC_IN draw puts the image back over it. Only the
        // bottom corners stay rounded. Example: 100x50 with radius 10 fills rows 0 to 40.
        Rect rect = new Rect(0, 0, w, h - radius);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        canvas.drawRect(rect, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, null, rectF, paint);
        
        return output;
    }

    public static int getOrientation(String path)
    {
        // A missing tag and a read failure both give 0, which is ORIENTATION_UNDEFINED.
        int result = 0;
        try
        {
            ExifInterface exif = new ExifInterface(path);
            result = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
        }
        catch (Exception e)
        {
            KitUtilLog.e(TAG, e);
        }
        return result;
    }

    public static Bitmap getResizedBitmap(Bitmap bm, int newWidth, int newHeight)
    {
        int width = bm.getWidth();
        int height = bm.getHeight();
        // Each axis is scaled on its own, so the aspect ratio is not kept. Example: 200x100 to
        // 100x100 gives factors 0.5 and 1.0.
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);

        // Filtering is off here, so pixels are sampled without smoothing.
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false);
    }

    // Обрезаем битмапу сверху для радиуса
    public static Bitmap getTopRoundCornerBitmap(Bitmap bitmap, int radius)
    {
        // Получаем размеры оригинала
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        // Создаем новую битмапу
        Bitmap output = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(output);

        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final RectF rectF = new RectF(0, 0, w, h);
        canvas.drawRoundRect(rectF, radius, radius, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, null, rectF, paint);


        // This mirrors the bottom-corner method: the solid strip runs from radius down to h, so
        // only the top corners stay rounded.
        Rect rect = new Rect(0, radius, w, h);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        canvas.drawRect(rect, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, null, rectF, paint);

        return output;
    }

    // Выравниваем битмапу если она поверух
    public static Bitmap normalizeOrientation(Bitmap bitmap, int angle)
    {
        // Any angle other than 90, 180 or 270, including 0 or -90, stays UNDEFINED, and the bitmap
        // comes back untouched.
        int orientation = ExifInterface.ORIENTATION_UNDEFINED;
        switch (angle)
        {
            case 90:
                orientation = ExifInterface.ORIENTATION_ROTATE_90;
                break;
            case 180:
                orientation = ExifInterface.ORIENTATION_ROTATE_180;
                break;
            case 270:
                orientation = ExifInterface.ORIENTATION_ROTATE_270;
                break;
        }
        
        return normalizeOrientationByExif(bitmap, orientation);
    }
    
    // Выравниваем битмапу если она поверух
    public static Bitmap normalizeOrientation(Bitmap bitmap, String filePath)
    {
        int orientation = ExifInterface.ORIENTATION_UNDEFINED;
        
        try
        {
            ExifInterface exif = new ExifInterface(filePath);
            // If the file can't be read, this stays UNDEFINED and no transform is applied.
            orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
        }
        catch (Exception e)
        {
            KitUtilLog.e(TAG, e);
        }
        
        return normalizeOrientationByExif(bitmap, orientation);
    }
    
    // Выравниваем битмапу если она поверух
    private static Bitmap normalizeOrientationByExif(Bitmap bitmap, int orientation)
    {
        // Rotating by 90 or 270, transpose and transverse swap width and height.
        switch (orientation)
        {
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                bitmap = flip(bitmap, true, false);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                bitmap = rotate(bitmap, 180);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                bitmap = flip(bitmap, false, true);
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                bitmap = rotate(bitmap, 90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                bitmap = rotate(bitmap, 270);
                break;
            case ExifInterface.ORIENTATION_TRANSPOSE:
                // Transpose is a 90-degree rotation followed by a horizontal mirror, and
                // transverse uses 270 degrees the same way.
                bitmap = flip(rotate(bitmap, 90), true, false);
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                bitmap = flip(rotate(bitmap, 270), true, false);
                break;
        }
        
        // For codes the switch doesn't list, such as NORMAL or UNDEFINED, the same bitmap object
        // is returned.
        return bitmap;
    }
    
    // Поворачиваем битмап на заданный угол
    public static Bitmap rotate(Bitmap bitmap, float degree)
    {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
    
    // Сохранение битмапы в файл
    public static File save(Bitmap bitmap, File file, boolean transparent)
    {
        try (final OutputStream stream = new FileOutputStream(file))
        {
            
            // PNG keeps the alpha channel and JPEG drops it. Quality 100 matters only for JPEG.
            final Bitmap.CompressFormat compressFormat = transparent ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
            
            bitmap.compress(compressFormat, 100, stream);
            stream.flush();
            stream.close();
            
            return file;
        }
        catch (Exception e)
        {
            KitUtilLog.e(TAG, e);
            // Any failure, such as a missing parent directory, gives null instead of the file.
            return null;
        }
    }
    
    // Уменьшаем битмапу до заданной ширины с сохранением пропорций
    public static Bitmap scaleBitmapToWidth(final Bitmap src, final int maxWidth)
    {
        final int picHeight = src.getHeight();
        final int picWidth = src.getWidth();
        
        int newPicWidth = picWidth;
        int newPicHeight = picHeight;
        
        // This only ever shrinks. A narrower image keeps its size, but createScaledBitmap is still
        // called.
        if (picWidth > maxWidth)
            newPicWidth = maxWidth;

        if (newPicWidth != picWidth)
            newPicHeight = (int) ((float) picHeight / picWidth * maxWidth);
        
        return Bitmap.createScaledBitmap(src, newPicWidth, newPicHeight, true);
    }
}
