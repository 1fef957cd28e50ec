/*
 * Builds a bottom-sheet dialog from an inflated layout. The layout has a tappable offset area, a
 * drag handle, a header with a title, close icon and separator, and a container that callers fill
 * through setContent. Close-icon taps, offset taps, swipes, cancel and dismiss are routed through
 * optional handlers, and when a handler is absent the dialog dismisses itself. Once shown, a
 * zero-delay post finds the design_bottom_sheet view, makes it transparent and expands it. It also
 * turns a collapse into either hiding, which cancels and flags closedBySwipe, or re-expanding,
 * depending on isCancelable. Setters return the instance so calls can be chained.
 */
package ru.zenbeno.uikit.popups;

import android.animation.LayoutTransition;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ru.zenbeno.uikit.R;
import ru.zenbeno.uikit.common.ScreenLocker;
import ru.zenbeno.uikit_2_0.modal.base.CustomBottomSheetBehavior;
import ru.zenbeno.uikit.customviews.bottomsheet.CustomBottomSheetDialog;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilKeyboard;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilLog;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;

public class PopupBottom extends CustomBottomSheetDialog {
    public static final String TAG = PopupBottom.class.getSimpleName();

    /**
     * Created lazily by enableAnimation and then reused, so repeated enable calls share one
     * transition.
     */
    private LayoutTransition layoutTransition;
    /**
     * Root of the inflated popup layout; disableDragging uses its height as the peek height.
     */
    private View view;
    /**
     * Created on the first postDelayed call, so it is bound to the looper of the thread making
     * that call.
     */
    private Handler handler;
    protected ImageView close;
    protected View separator;
    private View header;
    private TextView headerTitle;
    private View handleView;
    private View offset;
    private ViewGroup container;
    /**
     * Listeners are notified in addition to the default behaviour, while the handler fields below
     * replace the default dismiss.
     */
    private IEventListener listenerCloseClick;
    private IEventListener listenerOffsetClick;
    /**
     * When set, a close-icon tap runs it only while the dialog is cancelable, instead of
     * dismissing.
     */
    private IEventListener handlerClose;
    private IEventListener handlerCancel;
    private IEventListener handlerDismiss;
    /**
     * Told whether the cancel came from the sheet being swiped to its hidden state.
     */
    private ICancelListener listenerCancel;
    private ScreenLocker locker;
    /**
     * Set just before cancel() in the hidden-state callback and reset by the cancel listener after
     * it is reported, so a later cancel from the offset or back press reports false.
     */
    private boolean closedBySwipe;

    @FunctionalInterface
    public interface IBehaviorListener {
        void changed(int state);
    }

    @FunctionalInterface
    public interface ICancelListener {
        void closeBySwipe(boolean closedBySwipe);
    }

    public PopupBottom(Context context, int theme, int bottomSheetId) {
        super(context, theme, bottomSheetId);
        init();
    }

    /**
     * A set close handler is skipped while the popup is not cancelable, so a locked popup ignores
     * the close icon. Without a handler the dialog dismisses whether or not it is cancelable.
     */
    private void checkClose() {
        if (handlerClose != null) {
            if (isCancelable()) {
                handlerClose.event();
            }
        } else {
            dismiss();
        }
    }

    @SuppressWarnings("SameParameterValue")
    private int getResDimenPixels(int id) {
        return getContext().getResources().getDimensionPixelSize(id);
    }

    private void init() {
        view = getLayoutInflater().inflate(R.layout.uikit_old_popup_bottom, null, false);

        offset = view.findViewById(R.id.offset);
        // The offset listener is always notified, but the cancel runs only while cancelable, and
        // that cancel goes through the cancel listener registered below.
        offset.setOnClickListener(v -> {
            if (listenerOffsetClick != null) {
                listenerOffsetClick.event();
            }

            if (isCancelable()) {
                cancel();
            }
        });

        handleView = view.findViewById(R.id.handle);
        header = view.findViewById(R.id.header);
        headerTitle = header.findViewById(R.id.header_title);
        close = header.findViewById(R.id.close);
        // The click listener fires even when the popup is locked; checkClose decides whether
        // anything closes.
        close.setOnClickListener(v -> {
            if (listenerCloseClick != null) {
                listenerCloseClick.event();
            }

            checkClose();
        });
        separator = header.findViewById(R.id.separator);
        container = view.findViewById(R.id.container);

        // If a view still holds focus, its focus is cleared and the keyboard is hidden before the
        // dismiss handler runs; without a handler it falls back to dismiss().
        setOnDismissListener(dialog -> {
            View view = getCurrentFocus();

            if (view != null) {
                view.clearFocus();
                KitUtilKeyboard.hideForce(getOwnerActivity());
            }

            if (handlerDismiss != null) {
                handlerDismiss.event();
            } else {
                dismiss();
            }
        });
        // The swipe flag is reported first, then cleared, then the cancel handler or dismiss()
        // runs.
        setOnCancelListener(v -> {
            if (listenerCancel != null) {
                listenerCancel.closeBySwipe(closedBySwipe);
            }

            closedBySwipe = false;

            if (handlerCancel != null) {
                handlerCancel.event();
            } else {
                dismiss();
            }
        });

        initShowListener();

        setContentView(view);
    }

    private void initShowListener() {
        // The zero delay moves the sheet lookup to a later message, after the show callback
        // returns; if the sheet view is still not found, nothing is changed.
        setOnShowListener(v -> postDelayed(() -> {
            FrameLayout bottomSheet = findViewById(R.id.design_bottom_sheet);

            if (bottomSheet != null) {
                bottomSheet.setBackgroundColor(KitUtilResources.getColor(R.color.uikit_old_transparent, getContext()));

                CustomBottomSheetBehavior behavior = CustomBottomSheetBehavior.from(bottomSheet);
                // 3 - развернута
                behavior.setState(3);
                behavior.setBottomSheetCallback(new CustomBottomSheetBehavior.CustomBottomSheetCallbackSimple() {
                    @Override
                    public void onStateChanged(View bottomSheet, int newState) {
                        switch (newState) {
                            // скрыта
                            case 5:
                                // The flag must be set before cancel(), because the cancel
                                // listener reads and clears it synchronously.
                                closedBySwipe = true;
                                cancel();
                                break;

                            // свернута
                            case 4:
                                // The collapsed state is never kept: a cancelable popup moves on
                                // to hidden, which then cancels it, and a non-cancelable one snaps
                                // back to expanded.
                                behavior.setState(isCancelable() ? 5 : 3);
                                break;
                        }
                    }
                });
                behavior.setSkipCollapsed(true);
            }
        }, 0));
    }

    /**
     * Removes the container's layout transition; enableAnimation puts the cached one back.
     */
    public void disableAnimation() {
        container.setLayoutTransition(null);
    }

    /**
     * With flag true, the full popup height becomes the peek height; false sets it to 0. Any
     * exception from the lookup or the behavior is logged and swallowed.
     */
    public void disableDragging(boolean flag) {
        try {
            View bottomSheet = findViewById(R.id.design_bottom_sheet);

            if (bottomSheet != null) {
                CustomBottomSheetBehavior behavior = CustomBottomSheetBehavior.from(bottomSheet);
                behavior.setPeekHeight(flag ? view.getHeight() : 0);
            }
        } catch (Exception e) {
            KitUtilLog.e(TAG, e);
        }
    }

    /**
     * A new LayoutTransition leaves CHANGING off by default, so enabling it also animates size
     * changes of the container's children.
     */
    public void enableAnimation() {
        if (layoutTransition == null) {
            layoutTransition = new LayoutTransition();
            layoutTransition.enableTransitionType(LayoutTransition.CHANGING);
        }

        container.setLayoutTransition(layoutTransition);
    }

    public PopupBottom hideHandleView() {
        handleView.setVisibility(View.GONE);
        return this;
    }

    public PopupBottom hideHeader() {
        header.setVisibility(View.GONE);
        return this;
    }

    /**
     * Reflects only the ScreenLocker state, so it stays false until lockWithLocker has been
     * called; plain lock() does not change it.
     */
    public boolean isLocked() {
        return locker != null && locker.isLocked();
    }

    /**
     * Locking blocks back-press and outside-touch cancel and, through isCancelable, the close
     * handler, the offset cancel and the hide-on-collapse. The dragging change is posted so it
     * runs after pending layout, when the view's height is measured.
     */
    public void lock(boolean lock) {
        setCancelable(!lock);
        setCanceledOnTouchOutside(!lock);

        view.post(() -> disableDragging(lock));
    }

    /**
     * The lock view is looked up on first use and cached; it is shown or hidden first, then lock()
     * applies the cancel and drag settings.
     */
    public PopupBottom lockWithLocker(boolean lock) {
        if (locker == null) {
            locker = view.findViewById(R.id.lock);
        }

        if (lock) {
            locker.lockNoDelay();
        } else {
            locker.unlockScreen();
        }

        lock(lock);

        return this;
    }

    /**
     * Shared by the show listener and subclasses, so all delayed work uses the same lazily created
     * handler.
     */
    protected void postDelayed(Runnable runnable, int delay) {
        if (handler == null) {
            handler = new Handler();
        }

        handler.postDelayed(runnable, delay);
    }

    public PopupBottom setCancelHandler(IEventListener handler) {
        handlerCancel = handler;
        return this;
    }

    public PopupBottom setCancelListener(ICancelListener cancelListener) {
        listenerCancel = cancelListener;
        return this;
    }

    public PopupBottom setCloseClickListener(IEventListener listener) {
        listenerCloseClick = listener;
        return this;
    }

    public PopupBottom setCloseHandler(IEventListener handler) {
        handlerClose = handler;
        return this;
    }

    public void setCloseIcon(int idRes) {
        setCloseIcon(idRes, null);
    }

    /**
     * A null offsets leaves the close icon's margins unchanged.
     */
    public void setCloseIcon(int idRes, KitViewHelper.Offsets offsets) {
        close.setImageResource(idRes);

        if (offsets != null) {
            KitViewHelper.setLpMarginWrap(close, offsets);
        }
    }

    /**
     * Each call appends another child to the container rather than replacing earlier content.
     */
    public PopupBottom setContent(View content) {
        container.addView(content);
        return this;
    }

    public PopupBottom setDismissHandler(IEventListener handler) {
        handlerDismiss = handler;
        return this;
    }

    public PopupBottom setHeaderColor(int idColor) {
        headerTitle.setTextColor(KitUtilResources.getColor(idColor, getContext()));
        return this;
    }

    public PopupBottom setHeaderTitle(int idRes) {
        return setHeaderTitle(getContext().getString(idRes));
    }

    /**
     * Setting a title also reveals the separator and resets the close icon's padding on all four
     * sides to the same dimension.
     */
    public PopupBottom setHeaderTitle(String title) {
        headerTitle.setText(title);
        headerTitle.setVisibility(View.VISIBLE);
        separator.setVisibility(View.VISIBLE);

        KitViewHelper.setPaddings(close, KitViewHelper.Offsets.all(getResDimenPixels(R.dimen.uikit_old_popup_bottom_close_button_paddings)));

        return this;
    }

    /**
     * The field keeps its reference, so the popup's own methods still reach the icon after its id
     * changes.
     */
    public void setIconCloseId(int id) {
        close.setId(id);
    }

    public PopupBottom setOffsetClickListener(IEventListener listener) {
        listenerOffsetClick = listener;
        return this;
    }

    /**
     * Takes a dimension resource id, not pixels, and sets only a minimum height, so the offset
     * area can still grow taller.
     */
    public PopupBottom setOffsetHeight(int idRes) {
        offset.setMinimumHeight(getResDimenPixels(idRes));
        return this;
    }

    public void setOffsetViewId(int id) {
        offset.setId(id);
    }

    public PopupBottom showClose(boolean flag) {
        close.setVisibility(flag ? View.VISIBLE : View.GONE);
        return this;
    }

}
