/*
 * Shows a subclass-built view in a PopupWindow as a drop-down under an anchor, with a corner arrow
 * centred over that anchor. toggle either dismisses an open window or opens it. While the window
 * is open, the view that was clicked is disabled. Every dismissal, whether by hide, an outside
 * touch or a lifecycle event, enables it again DELAY ms later. Back press, pause, screen hide and
 * destroy all dismiss the window first.
 */
package ru.quararo.components.ui.popups;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;

public abstract class PopupCorner extends Popup {

    /**
     * Delay in milliseconds before the clicked view is enabled again after the window is
     * dismissed.
     */
    private static final int DELAY = 100;

    protected PopupWindow popup;
    protected ImageView corner;

    /**
     * Set only by show. The dismiss listener uses it, and the window can only be open after a
     * show.
     */
    private View clickedView;
    private int offsetVrt;

    /**
     * A single Runnable instance is reused for every delayed re-enable.
     */
    private Runnable runnable = () -> clickedView.setEnabled(true);

    public PopupCorner(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group, tracker);
        // init calls the abstract initPopupView from this constructor, before a subclass's own
        // fields and constructor body run. The implementation must also assign corner, because
        // show positions it.
        init(activity);
    }

    @Override
    public boolean onActivityBackPressed() {
        // A back press is consumed only when an open window was actually dismissed.
        return hide() || super.onActivityBackPressed();
    }

    @Override
    public void onActivityPause() {
        hide();
        super.onActivityPause();
    }

    @Override
    protected void onScreenHide() {
        hide();
        super.onScreenHide();
    }

    @Override
    public void destroy() {
        hide();
        super.destroy();
    }

    private void init(Activity activity) {
        popup = new PopupWindow(activity);
        popup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside touches dismiss the window, which also triggers the dismiss listener below.
        popup.setOutsideTouchable(true);
        popup.setContentView(initPopupView());
        // Runs on every dismissal path, so the delayed re-enable happens whether hide or an
        // outside touch closed the window.
        popup.setOnDismissListener(() -> clickedView.postDelayed(runnable, DELAY));
    }

    private void show(View parent, View clickedView) {
        this.clickedView = clickedView;
        this.clickedView.setEnabled(false);
        int[] position = new int[2];
        parent.getLocationOnScreen(position);
        // The arrow is centred on the anchor: anchor screen x plus half its width, minus half the
        // arrow width. For example, x 100, width 200 and arrow 20 give 100 + 100 − 10 = 190.
        corner.setX(position[0] + parent.getWidth() / 2F - corner.getMeasuredWidth() / 2F);
        // offsetVrt is in pixels and stays 0 until setOffsetVrt is called.
        popup.showAsDropDown(parent, 0, offsetVrt);
    }

    protected abstract View initPopupView();

    public boolean hide() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
            return true;
        }
        return false;
    }

    public void toggle(View parent, View clickedView) {
        // hide returns true when it closed an open window, so a second toggle closes instead of
        // reopening.
        if (!hide()) {
            show(parent, clickedView);
        }
    }

    public PopupCorner setOffsetVrt(int dimenOffsetVrt) {
        // Takes a dimension resource id and stores its pixel size for the next show.
        offsetVrt = getResDimenPixels(dimenOffsetVrt);
        return this;
    }
}
