/*
 * Stand-in for the header type of the SpringView pull-to-refresh library (liaoinstan), which no
 * served registry has: the callbacks a header gets from the view that hosts it.
 */
package com.liaoinstan.springview.container;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseHeader {

    /** The header's view, made for the parent that shows it. */
    public abstract View getView(LayoutInflater inflater, ViewGroup parent);

    /** A drag begins. */
    public abstract void onPreDrag(View rootView);

    /** The content is dragged to dy. */
    public abstract void onDropAnim(View rootView, int dy);

    /** The drag crossed the refresh limit, downwards when upORdown is true. */
    public abstract void onLimitDes(View rootView, boolean upORdown);

    /** Refreshing starts. */
    public abstract void onStartAnim();

    /** Refreshing ends. */
    public abstract void onFinishAnim();
}
