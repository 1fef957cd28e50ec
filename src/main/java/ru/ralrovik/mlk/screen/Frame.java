/*
 * Holds an activity, an optionally inflated view and one data item, so a reusable piece of screen
 * can be built and filled outside a fragment. The view is inflated from a layout id and can be
 * added straight into a container. onDetach takes it out again.
 */
package ru.ralrovik.mlk.screen;

import android.app.Activity;
import android.content.res.Resources;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Frame<T> {

    private final Activity mActivity;
    private final LayoutInflater mLayoutInflater;

    private T mData;
    private View mView;

    public Frame(Activity activity, @LayoutRes int layoutResId, ViewGroup container, boolean addToContainer) {
        mActivity = activity;
        mLayoutInflater = activity.getLayoutInflater();

        // A layout id of 0 or below inflates nothing and leaves getView returning null. The public
        // Frame(Activity) constructor relies on this.
        if (layoutResId > 0) {
            mView = mLayoutInflater.inflate(layoutResId, container, false);

            // Adding requires a non-null container; inflating alone can use a null one.
            if (addToContainer)
                container.addView(mView);
        }
    }

    public Frame(Activity activity) {
        this(activity, 0, null, false);
    }

    public Frame(@LayoutRes int layoutResId, ViewGroup container, boolean addToContainer) {
        // The activity is taken from the container's context, so that context must be an Activity
        // or the cast fails.
        this((Activity) container.getContext(), layoutResId, container, addToContainer);
    }

    public void onDetach(ViewGroup container) {
        container.removeView(mView);
    }

    //------- Getters & Setters ------

    public View getView() {
        return mView;
    }

    public void setData(T data) {
        mData = data;
    }

    public T getData() {
        return mData;
    }

    public Activity getActivity() {
        return mActivity;
    }

    public LayoutInflater getLayoutInflater() {
        return mLayoutInflater;
    }

    public Resources getResources() {
        return mActivity.getResources();
    }

    protected String getString(@StringRes int stringRes, Object... formatArgs) {
        return mActivity.getString(stringRes, formatArgs);
    }

    protected String getString(@StringRes int stringRes) {
        return mActivity.getString(stringRes);
    }
}
