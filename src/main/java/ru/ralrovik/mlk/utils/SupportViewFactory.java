package ru.ralrovik.mlk.utils;

import android.content.Context;
import android.support.v4.view.LayoutInflaterCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import java.lang.reflect.Constructor;

/**
 * Makes the older screens' views from layouts that name AndroidX's widgets. The support library 28 of these
 * screens shares AndroidX's resources here (its older copies of them can't be given to aapt beside
 * AndroidX's), so its own layouts (the action bar's, the dialogs') name AndroidX's classes: each such widget
 * is made as the support library's class of the same name, which the support code expects. Every other view
 * is left to AppCompat.
 */
public final class SupportViewFactory implements LayoutInflater.Factory2 {

    private static final String[][] PACKAGES = {
            {"androidx.appcompat.", "android.support.v7."},
            {"androidx.core.widget.", "android.support.v4.widget."},
            {"androidx.recyclerview.widget.", "android.support.v7.widget."},
    };

    private final AppCompatActivity mActivity;

    private SupportViewFactory(AppCompatActivity activity) {
        mActivity = activity;
    }

    /** Call before the activity's super.onCreate, so that AppCompat inflates through this. */
    public static void install(AppCompatActivity activity) {
        LayoutInflaterCompat.setFactory2(activity.getLayoutInflater(), new SupportViewFactory(activity));
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        for (String[] packages : PACKAGES) {
            if (name.startsWith(packages[0])) {
                try {
                    Constructor<?> constructor = Class.forName(packages[1] + name.substring(packages[0].length()))
                            .getDeclaredConstructor(Context.class, AttributeSet.class);
                    constructor.setAccessible(true);
                    return (View) constructor.newInstance(context, attrs);
                } catch (ReflectiveOperationException e) {
                    break;
                }
            }
        }
        return mActivity.getDelegate().createView(parent, name, context, attrs);
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return onCreateView(null, name, context, attrs);
    }
}
