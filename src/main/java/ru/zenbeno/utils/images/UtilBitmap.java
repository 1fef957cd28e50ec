/*
 * Bitmap helpers: the width-to-height ratio, and turning a decoded photo upright by its EXIF
 * orientation tag. The orientation fix builds a matrix for the tag and copies the bitmap through
 * it. It returns the input bitmap itself when no change is needed.
 */
package ru.zenbeno.utils.images;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import androidx.exifinterface.media.ExifInterface;

import ru.zenbeno.utils.logs.Log;

public class UtilBitmap {
    private static final String TAG = UtilBitmap.class.getSimpleName();

    /**
     * Width to height: 1920x1080 gives about 1.78.
     */
    public static float getBitmapRatio(Bitmap bitmap) {
        // A zero height gives Infinity or NaN rather than an exception, because the division is in
        // float.
        return (float) bitmap.getWidth() / (float) bitmap.getHeight();
    }

    /**
     * Turns the bitmap upright by the EXIF orientation of the file it came from; an unreadable
     * file leaves it as it is.
     */
    public static Bitmap normalizeOrientation(Bitmap bitmap, String filePath) {
        int orientation = ExifInterface.ORIENTATION_UNDEFINED;
        try {
            // A missing tag reads as 0, which like NORMAL and UNDEFINED falls to the default case
            // and returns the input unchanged.
            orientation = new ExifInterface(filePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
        } catch (Exception e) {
            Log.e(TAG, e);
        }
        Matrix matrix = new Matrix();
        switch (orientation) {
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                // A mirror alone keeps the size. The rotations by 90 and 270 swap the sides, so a
                // 4000x3000 bitmap becomes 3000x4000.
                matrix.preScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                matrix.preScale(1, -1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.postRotate(90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.postRotate(180);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.postRotate(270);
                break;
            case ExifInterface.ORIENTATION_TRANSPOSE:
                // Transpose rotates by 90 and then mirrors horizontally. Transverse below does the
                // same with -90.
                matrix.setRotate(90);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                matrix.setRotate(-90);
                matrix.postScale(-1, 1);
                break;
            default:
                return bitmap;
        }
        // The filter flag smooths the resampled pixels. The result is a new bitmap, and the input
        // is neither changed nor recycled here.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
