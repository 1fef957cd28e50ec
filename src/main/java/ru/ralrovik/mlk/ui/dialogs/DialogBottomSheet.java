/*
 * Bottom-sheet dialog that wraps a PopupBottom. create() builds the popup with the sheet style,
 * wires its dismiss, close and cancel handlers back to this dialog, and inflates optional subclass
 * content into it. The public builder-style setters forward to that popup and return this for
 * chaining, so they rely on create() having run and assigned popup first. Subclasses supply
 * content through getContentLayoutId() and can swap the popup by overriding createPopup().
 */
package ru.ralrovik.mlk.ui.dialogs;

import android.app.Activity;
import android.view.View;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit.popups.PopupBottom;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit.utils.display.UtilKeyboard;
import ru.ralrovik.mlk.R;

public abstract class DialogBottomSheet extends DialogUiKit {

    /**
     * Passed to createPopup as the sheet's animation duration; dialogAnimationDuration() returns
     * the same value.
     */
    private static final int ANIMATION_DURATION = 400;

    private PopupBottom popup;
    /**
     * Root of the inflated content layout; it stays null when getContentLayoutId() returns 0.
     */
    protected View contentView;

    public DialogBottomSheet(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group, tracker);
    }

    public DialogBottomSheet setOffsetHeight(int height) {
        popup.setOffsetHeight(height);
        return this;
    }

    public DialogBottomSheet setTitle(int title) {
        return setTitle(getResString(title));
    }

    public DialogBottomSheet setTitle(String title) {
        popup.setHeaderTitle(title);
        return this;
    }

    public DialogBottomSheet setTitleColor(int color) {
        popup.setHeaderColor(color);
        return this;
    }

    public DialogBottomSheet hideHandleView() {
        popup.hideHandleView();
        return this;
    }

    public DialogBottomSheet hideHeader() {
        popup.hideHeader();
        return this;
    }

    public DialogBottomSheet showClose(boolean show) {
        popup.showClose(show);
        return this;
    }

    public DialogBottomSheet setCloseListener(IEventListener listener) {
        popup.setCloseClickListener(listener::event);
        return this;
    }

    public DialogBottomSheet setOffsetClickListener(IEventListener listener) {
        popup.setOffsetClickListener(listener::event);
        return this;
    }

    public DialogBottomSheet setCancelListener(IValueListener<Boolean> listener) {
        popup.setCancelListener(listener::value);
        return this;
    }

    /**
     * Locking also turns back-press closing off, and unlocking turns it back on:
     * lockWithLocker(true) calls closeByBack(false). lock() does the same two steps in the
     * opposite order.
     */
    public DialogBottomSheet lockWithLocker(boolean needLocker) {
        popup.lockWithLocker(needLocker);
        closeByBack(!needLocker);
        return this;
    }

    public DialogBottomSheet lock(boolean needLocker) {
        closeByBack(!needLocker);
        popup.lock(needLocker);
        return this;
    }

    public boolean isLocked() {
        return popup.isLocked();
    }

    public void disableDragging(boolean disableDragging) {
        popup.disableDragging(disableDragging);
    }

    @Override
    protected android.app.Dialog create() {
        // A dismiss routes to destroy(). A close force-hides the soft keyboard before hiding. A
        // cancel first notifies closeByBackListener, when one is set, and then hides.
        popup = createPopup(R.style.DialogBottomSheet, ANIMATION_DURATION)
                .setDismissHandler(this::destroy)
                .setCloseHandler(() -> {
                    UtilKeyboard.hideForce(activity);
                    hide();
                })
                .setCancelHandler(() -> {
                    if (closeByBackListener != null) {
                        closeByBackListener.onClose();
                    }
                    hide();
                });

        // 0 is what the default getContentLayoutId() returns, and in that case the popup is
        // returned with no content set.
        if (getContentLayoutId() != 0) {
            contentView = inflate(getContentLayoutId());
            popup.setContent(contentView);
        }

        return popup;
    }

    protected PopupBottom getPopup() {
        return popup;
    }

    /**
     * Override point for a different PopupBottom; create() passes the sheet style and
     * ANIMATION_DURATION.
     */
    protected PopupBottom createPopup(int style, int duration) {
        return new PopupBottom(activity, style, duration);
    }

    protected int getContentLayoutId() {
        return 0;
    }

    protected void setCloseIcon(int iconResId, KitViewHelper.Offsets offsets) {
        popup.setCloseIcon(iconResId, offsets);
    }

    protected void enableAnimation() {
        popup.enableAnimation();
    }

    protected void disableAnimation() {
        popup.disableAnimation();
    }

    /**
     * A null id in Locators leaves the popup's current id for that view untouched; only non-null
     * ids are applied.
     */
    protected DialogBottomSheet initLocators(Locators locators) {
        if (locators.idButtonClose != null) {
            popup.setIconCloseId(locators.idButtonClose);
        }
        if (locators.idOffsetView != null) {
            popup.setOffsetViewId(locators.idOffsetView);
        }

        return this;
    }

    /**
     * The show call is posted to the view's message queue instead of running at once, so it
     * happens after the code now running on the UI thread finishes.
     */
    protected void keyboardShow(View view) {
        view.post(() -> UtilKeyboard.show(activity, view));
    }

    protected void keyboardHide(View view) {
        UtilKeyboard.hide(activity, view);
    }

    protected int dialogAnimationDuration() {
        return 400;
    }

    /**
     * Optional view ids for the close button and the offset area, applied by initLocators. The
     * one-argument constructor leaves the offset id null.
     */
    public static class Locators {

        final Integer idButtonClose;
        final Integer idOffsetView;

        public Locators(Integer idButtonClose) {
            this(idButtonClose, null);
        }

        public Locators(Integer idButtonClose, Integer idOffsetView) {
            this.idButtonClose = idButtonClose;
            this.idOffsetView = idOffsetView;
        }
    }
}
