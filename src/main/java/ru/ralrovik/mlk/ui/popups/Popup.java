/*
 * Abstract base for popups: it keeps a tracker and the full-screen preloader from the activity,
 * and gives subclasses shared helpers. The helpers show the generic unavailable error, switch a
 * container between animated and instant visibility, block and unblock the screen, find views by
 * several ids, tag a view's parent for test locators, report clicks, and turn EntityString or
 * EntityStringPlurals values into text. Every resource lookup goes through the activity passed to
 * the constructor.
 */
package ru.ralrovik.mlk.ui.popups;

import android.app.Activity;
import android.view.View;
import android.view.ViewParent;

import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.logic.entities.EntityStringPlurals;
import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.BasePopup;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.preloader.PreloaderFullScreen;
import ru.zenbeno.uikit.tools.Animations;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.customviews.AutotestFrameLayout;

abstract class Popup extends BasePopup {

    /**
     * Every trackClick overload ends here, so it must be non-null before any click is tracked.
     */
    protected TrackerApi tracker;

    private PreloaderFullScreen lock;

    Popup(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group);

        this.tracker = tracker;

        // Looked up once from the activity layout; lockScreen, lockScreenNoDelay and unlockScreen
        // need the full-screen preloader with id lock there, or they fail on null.
        lock = activity.findViewById(R.id.lock);
    }

    protected String errorUnavailable() {
        return getResString(R.string.error_unavailable);
    }

    protected void toastErrorUnavailable() {
        toast(errorUnavailable());
    }

    protected void expand(View container) {
        Animations.expand(container);
    }

    protected void collapse(View container) {
        Animations.collapse(container);
    }

    /**
     * With expand true the container opens through Animations.expand; with false it just becomes
     * visible at once, for example when first showing it without animation.
     */
    protected void visibleExpand(View container, boolean expand) {
        if (expand) {
            expand(container);
        } else {
            visible(container);
        }
    }

    /**
     * Mirror of visibleExpand: true animates the collapse, false hides the container at once
     * through gone.
     */
    protected void goneCollapse(View container, boolean collapse) {
        if (collapse) {
            collapse(container);
        } else {
            gone(container);
        }
    }

    protected void lockScreen() {
        lock.lock();
    }

    protected void lockScreenNoDelay() {
        lock.lockNoDelay();
    }

    protected void unlockScreen() {
        lock.unlockScreen();
    }

    // Returns the first view found in the container among the given ids
    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(View container, Integer... idList) {
        // Ids are tried in the order given, and null entries are skipped, so callers can pass
        // optional ids. An empty list or no match gives null. The unchecked cast means a wrong T
        // fails with ClassCastException only at the caller.
        for (Integer id : idList) {
            if (id != null) {
                View view = container.findViewById(id);
                if (view != null) {
                    return (T) view;
                }
            }
        }

        return null;
    }

    /**
     * Only the direct parent is checked. When the item has no parent, or its parent is not an
     * AutotestFrameLayout, nothing changes and false is returned.
     */
    protected boolean initLocatorParent(View item, int id) {

        ViewParent parent = item.getParent();

        if (parent instanceof AutotestFrameLayout) {
            ((AutotestFrameLayout) parent).setId(id);
            return true;
        }

        return false;
    }

    protected void trackClick(int res) {
        // The resource is resolved to its text first, so both overloads report the same string to
        // the tracker.
        trackClick(getResString(res));
    }

    protected void trackClick(String text) {
        tracker.trackClick(text);
    }

    protected String format(EntityStringPlurals strings) {
        // Android picks the plural form from getCount and fills the placeholders from getArgs, so
        // count 1 and count 5 can give different wording.
        return activity.getResources().getQuantityString(strings.getPluralRes(), strings.getCount(), strings.getArgs());
    }

    protected String format(EntityString strings) {
        // Precedence: literal text wins, then the string resource formatted with args, and
        // otherwise the bare string resource.
        if (strings.hasText()) {
            return strings.getText();
        } else if (strings.hasArgs()) {
            return activity.getString(strings.getStringRes(), strings.getArgs());
        }
        return activity.getString(strings.getStringRes());
    }
}
