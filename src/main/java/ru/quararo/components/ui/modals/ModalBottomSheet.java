/*
 * Adapts a PopupBottom bottom sheet to the Dialog lifecycle. create builds the popup, wires its
 * dismiss, close and cancel handlers, and inflates the subclass content layout into it when one is
 * given. Most public methods forward to the popup and return this for chaining. popup stays null
 * until create has run, so those forwarding methods require create first; only setSoftInputMode
 * and getSoftInputMode check for null.
 */
package ru.quararo.components.ui.modals;

import android.app.Activity;
import android.view.View;

import ru.quararo.components.R;
import ru.quararo.components.ui.dialogs.Dialog;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit.popups.PopupBottom;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilKeyboard;

public abstract class ModalBottomSheet extends Dialog {

    private static final int ANIMATION_DURATION = 400;

    protected View contentView;

    private PopupBottom popup;

    public ModalBottomSheet(Activity activity, Group group) {
        super(activity, group);
    }

    @Override
    protected int getLayoutId() {
        // Returns 0 because the popup supplies its own frame; subclass content goes through
        // getContentLayoutId instead.
        return 0;
    }

    protected int getContentLayoutId() {
        return 0;
    }

    @Override
    protected android.app.Dialog create() {
        // Dismissing routes to destroy. Closing forces the keyboard down before hiding.
        // Cancelling, for example with back, notifies closeByBackListener before hiding.
        popup = createPopup(R.style.UiKitDialogBottomSheet, ANIMATION_DURATION)
                .setDismissHandler(this::destroy)
                .setCloseHandler(() -> {
                    KitUtilKeyboard.hideForce(activity);
                    hide();
                })
                .setCancelHandler(() -> {
                    if (closeByBackListener != null) closeByBackListener.onClose();
                    hide();
                });

        // A content layout id of 0 means no content, so contentView then stays null for
        // subclasses.
        if (getContentLayoutId() != 0) {
            contentView = inflate(getContentLayoutId());
            popup.setContent(contentView);
        }

        return popup;
    }

    protected int dialogAnimationDuration() {
        return ANIMATION_DURATION;
    }

    protected PopupBottom createPopup(int style, int animationDuration) {
        return new PopupBottom(activity, style, animationDuration);
    }

    protected void enableAnimation() {
        popup.enableAnimation();
    }

    protected void disableAnimation() {
        popup.disableAnimation();
    }

    protected void setCloseIcon(int resId, KitViewHelper.Offsets offsets) {
        popup.setCloseIcon(resId, offsets);
    }

    protected PopupBottom getPopup() {
        return popup;
    }

    protected void setSoftInputMode(int softInputMode) {
        if (popup == null) return;

        popup.getWindow().setSoftInputMode(softInputMode);
    }

    protected Integer getSoftInputMode() {
        // Returns null rather than a mode before the popup exists, so callers can tell "not
        // created" from a real mode value.
        if (popup == null) return null;

        return popup.getWindow().getAttributes().softInputMode;
    }

    public ModalBottomSheet hideHandleView() {
        popup.hideHandleView();
        return this;
    }

    public ModalBottomSheet showClose(boolean show) {
        popup.showClose(show);
        return this;
    }

    public ModalBottomSheet setCloseListener(IEventListener listener) {
        popup.setCloseClickListener(listener::event);
        return this;
    }

    public ModalBottomSheet setOffsetClickListener(IEventListener listener) {
        popup.setOffsetClickListener(listener::event);
        return this;
    }

    public ModalBottomSheet setOffsetHeight(int heightInPa) {
        popup.setOffsetHeight(heightInPa);
        return this;
    }

    public ModalBottomSheet setTitle(int text) {
        return setTitle(getResString(text));
    }

    public ModalBottomSheet setTitle(String text) {
        popup.setHeaderTitle(text);
        return this;
    }

    public ModalBottomSheet setTitleColor(int color) {
        popup.setHeaderColor(color);
        return this;
    }

    public ModalBottomSheet hideHeader() {
        popup.hideHeader();
        return this;
    }

    /**
     * A null id in Locators leaves that view's id unchanged.
     */
    protected ModalBottomSheet initLocators(Locators locators) {
        if (locators.idButtonClose != null) popup.setIconCloseId(locators.idButtonClose);
        if (locators.idOffsetView != null) popup.setOffsetViewId(locators.idOffsetView);

        return this;
    }

    /**
     * lock(true) also turns off closing by back, so a locked sheet cannot be dismissed that way.
     * lock(false) turns it back on.
     */
    public ModalBottomSheet lock(boolean lock) {
        closeByBack(!lock);
        popup.lock(lock);
        return this;
    }

    public ModalBottomSheet lockWithLocker(boolean lock) {
        popup.lockWithLocker(lock);
        closeByBack(!lock);
        return this;
    }

    public boolean isLocked() {
        return popup.isLocked();
    }

    public void disableDragging(boolean isDisable) {
        popup.disableDragging(isDisable);
    }

    public ModalBottomSheet setCancelListener(IValueListener<Boolean> listener) {
        popup.setCancelListener(listener::value);
        return this;
    }

    protected void keyboardShow(View view) {
        // Posting defers showing the keyboard to a later pass of the UI thread. This gives the
        // view a chance to be attached and focusable first.
        view.post(() -> KitUtilKeyboard.show(activity, view));
    }

    protected void keyboardHide(View view) {
        KitUtilKeyboard.hide(activity, view);
    }

    /**
     * Test-locator ids for the close button and the offset view. Either may be null to skip it.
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
