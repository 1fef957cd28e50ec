/*
 * Base class for popups that gives subclasses shared helpers: view lookup, string formatting,
 * animated show and hide, click tracking, a full-screen lock and an error toast. The constructor
 * stores the tracker and looks up the preloader with id lock in the activity layout once. That
 * activity layout must already contain the preloader before the popup is built, because
 * lockScreen, lockScreenNoDelay and unlockScreen call it directly.
 */
package ru.quararo.components.ui.popups;

import android.app.Activity;
import android.view.View;
import android.view.ViewParent;

import ru.quararo.components.R;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.logic.entities.EntityStringPlurals;
import ru.quararo.components.ui.customview.AutotestFrameLayout;
import ru.zenbeno.architecture.ui.BasePopup;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.tools.KitAnimations;
import ru.zenbeno.uikit_2_0.preloader.PreloaderFullScreen;

public abstract class Popup extends BasePopup {

    protected TrackerApi tracker;

    private PreloaderFullScreen lock;

    public Popup(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group);
        this.tracker = tracker;
        lock = activity.findViewById(R.id.lock);
    }

    // find

    protected <T extends View> T findView(View view, Integer... ids) { // ищем по первому найденному из списка
        // Ids are tried in the order given and null entries are skipped. The first id that
        // resolves inside view wins, and null comes back when none match or no ids are passed. The
        // cast is unchecked, so a wrong T only fails with ClassCastException where the caller uses
        // the result.
        for (Integer id : ids) {
            if (id == null) continue;
            View view1 = view.findViewById(id);
            if (view1 != null) return (T) view1;
        }
        return null;
    }

    protected boolean initLocatorParent(View view, int locatorId) {
        // Only the direct parent is checked. The locator id is applied only when that parent is an
        // AutotestFrameLayout, and the return value tells whether it was applied.
        ViewParent parent = view.getParent();
        if (parent instanceof AutotestFrameLayout) {
            ((AutotestFrameLayout) parent).setId(locatorId);
            return true;
        } else {
            return false;
        }
    }

    // get

    protected String errorUnavailable() {
        return getResString(R.string.uikit_old_error_unavailable);
    }

    // show

    protected String format(EntityString str) {
        // Literal text takes priority over the string resource, even when both are set. Without
        // text, args are used as format arguments only when present.
        if (str.hasText()) {
            return str.getText();
        } else if (str.hasArgs()) {
            return activity.getString(str.getStringRes(), str.getArgs());
        } else {
            return activity.getString(str.getStringRes());
        }
    }

    protected String format(EntityStringPlurals str) {
        // The count picks the plural form and the args fill its placeholders. For example, count 1
        // and count 5 can give different forms in the same locale.
        return activity.getResources().getQuantityString(str.getPluralRes(), str.getCount(), str.getArgs());
    }

    // anim

    protected void collapse(View view) {
        KitAnimations.collapse(view);
    }

    protected void expand(View view) {
        KitAnimations.expand(view);
    }

    protected void goneCollapse(View view, boolean isExpand) {
        // When isExpand is true the view collapses with an animation; otherwise it is hidden at
        // once.
        if (isExpand) {
            collapse(view);
        } else {
            gone(view);
        }
    }

    protected void visibleExpand(View view, boolean isShowAnim) {
        // The animation is used only when isShowAnim is true; otherwise the view is shown at once.
        if (isShowAnim) {
            expand(view);
        } else {
            visible(view);
        }
    }

    // analytics

    protected void trackClick(int resId) {
        // The resource is resolved to its text, so the tracker gets the same string value as the
        // text-based overload.
        trackClick(getResString(resId));
    }

    protected void trackClick(String text) {
        tracker.trackClick(text);
    }

    // lock

    protected void lockScreen() {
        // All lock methods go to the single preloader found in the constructor. The caller has to
        // pair each lock with unlockScreen.
        lock.lock();
    }

    protected void lockScreenNoDelay() {
        lock.lockNoDelay();
    }

    protected void unlockScreen() {
        lock.unlockScreen();
    }

    // error

    protected void toastErrorUnavailable() {
        toast(errorUnavailable());
    }
}
