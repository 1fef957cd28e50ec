package ru.zenbeno.uikit_2_0.common.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

/**
 * Resource look-ups by id or by name. Colours given as text are parsed leniently: null for text
 * that is no colour.
 */
public class KitUtilResources {

    private static final String TAG = KitUtilResources.class.getSimpleName();
    private static final String TYPE_DRAWABLE = "drawable";
    private static final String TYPE_DIMEN = "dimen";
    private static final String PACKAGE_ANDROID = "android";

    public static int getColor(@ColorRes int id, Context context) {
        return ContextCompat.getColor(context, id);
    }

    public static ColorStateList getColorStateList(@ColorRes int id, Context context) {
        return ContextCompat.getColorStateList(context, id);
    }

    public static Drawable getDrawable(@DrawableRes int id, Context context) {
        return ContextCompat.getDrawable(context, id);
    }

    public static Bitmap getBitmapDrawable(@DrawableRes int id, Context context) {
        return BitmapFactory.decodeResource(context.getResources(), id);
    }

    public static int getResDimenPixels(@DimenRes int id, Context context) {
        return context.getResources().getDimensionPixelSize(id);
    }

    /**
     * Returns 0 when there is no resource of that name and type; the package defaults to the app's.
     */
    public static int getResourceByName(String name, String type, String packageName, Context context) {
        return context.getResources().getIdentifier(name, type, packageName != null ? packageName : context.getPackageName());
    }

    public static int getResIdDrawable(String name, String packageName, Context context) {
        return getResourceByName(name, TYPE_DRAWABLE, packageName, context);
    }

    /**
     * A dimension of the system in pixels, 0 when the system has none of that name.
     */
    public static int getAndroidDimenPx(String name, Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, TYPE_DIMEN, PACKAGE_ANDROID);
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * "#RRGGBB", "#AARRGGBB" or the same without "#"; null for empty or unparsable text.
     */
    public static Integer parseColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return null;
        }
        String value = color.trim();
        if (!value.startsWith("#")) {
            value = "#" + value;
        }
        try {
            return Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            KitUtilLog.e(TAG, e);
            return null;
        }
    }
}
