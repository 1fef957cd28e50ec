/*
 * Abstract base for modal dialogs built on CustomBottomSheetDialog. The constructor inflates
 * uikit_popup_modal, which holds a header with a title and close button, a tappable offset area
 * and either a scrolling or a plain container. It then installs the dismiss, cancel, show and key
 * listeners, wraps the view as dialog content, and inflates the subclass layout into the
 * container. Showing posts a task that expands the sheet and installs a callback; a swipe to
 * hidden sets closedBySwipe, which the cancel listener reports and then resets. Cancel leads to
 * hide and then dismiss, and the dismiss listener hides the keyboard and clears pending posts.
 * Most setters return this, so calls can be chained.
 */
package ru.zenbeno.uikit_2_0.modal.base;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.button.ButtonClose;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilKeyboard;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilLog;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.modal.helpers.ICancelListener;

public abstract class ModalBase extends CustomBottomSheetDialog {

    public static final String TAG = "ModalBase";

    /**
     * Called from the cancel listener and from a back press when closeByBack is on.
     */
    private ICloseListener closeByBackListener;
    private ICancelListener listenerCancel;
    private KitEventListener listenerCloseClick;
    private KitEventListener listenerOffsetClick;
    private LayoutTransition layoutTransition;
    /**
     * view is the inflated modal root. container is whichever content host the scrollable flag
     * selects.
     */
    private View offset, closeContainer, headerView, view;
    private ViewGroup container;
    private ScrollView scroll;
    protected ButtonClose close;
    protected View contentView;
    /**
     * Created lazily by postDelayed and set back to null by destroy.
     */
    private Handler handler;
    private Label titleText;
    private boolean closeByBack = false;
    private final boolean scrollable;

    // костыль для определения - как именно пользователь закрыл диалог
    private boolean closedBySwipe;

    /**
     * Passed to the superclass as appearanceDuration.
     */
    private static final int ANIMATION_DURATION = 400;

    private final Activity activity;

    public interface ICloseListener {

        void onClose();

    }

    public ModalBase(Activity activity) {
        super(activity, R.style.UiKitDialogBottomSheet, ANIMATION_DURATION);
        scrollable = true;
        this.activity = activity;
        init();
    }

    public ModalBase(Activity activity, boolean scrollable) {
        super(activity, R.style.UiKitDialogBottomSheet, ANIMATION_DURATION);
        this.scrollable = scrollable;
        this.activity = activity;
        init();
    }

    /**
     * A null, finishing or destroyed activity blocks show().
     */
    private boolean activityDestroyed() {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * The close button goes through dismiss rather than cancel, so neither the cancel listener nor
     * the ICancelListener runs on this path.
     */
    private void checkClose() {
        if (isCancelable()) {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            if (isShowing()) {
                dismiss();
            }
        }
    }

    /**
     * When locked, the peek height is set to the full modal view height; otherwise it is 0.
     * view.getHeight() needs a finished layout, which is why lock() posts this call. Exceptions
     * are logged and swallowed.
     */
    private void disableDragging(boolean lock) {
        try {
            View bottomSheet = findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                CustomBottomSheetBehavior.from(bottomSheet).setPeekHeight(lock ? view.getHeight() : 0);
            }
        } catch (Exception e) {
            KitUtilLog.e(TAG, e);
        }
    }

    /**
     * initViews must run first, because the listeners and setContentView use its views.
     * getContentLayoutId runs from the constructor, before subclass field initializers, so it
     * cannot depend on subclass instance fields.
     */
    private void init() {
        initViews();
        initDismissListener();
        initCancelListener();
        initShowListener();
        initKeyboardListener();

        setContentView(view);

        // A return value of 0 means the subclass adds no content layout. The content is inflated
        // without a parent and then added to the chosen container.
        if (getContentLayoutId() != 0) {
            contentView = activity.getLayoutInflater().inflate(getContentLayoutId(), null, false);
            container.addView(contentView);
        }
    }

    private void initCancelListener() {
        // Runs for every cancel, whether from the offset, the touch_outside view, accessibility or
        // a swipe. The swipe flag is reported first and then cleared, the back listener is
        // notified, and the dialog is then dismissed through hide().
        setOnCancelListener(dialogInterface -> {
            if (listenerCancel != null) {
                listenerCancel.closeBySwipe(closedBySwipe);
            }
            closedBySwipe = false;

            if (closeByBackListener != null) {
                closeByBackListener.onClose();
            }

            hide();
        });
    }

    private void initDismissListener() {
        // The keyboard is hidden only if some view had focus. destroy() removes pending posts and
        // releases the handler.
        setOnDismissListener(dialogInterface -> {
            View view = getCurrentFocus();
            if (view != null) {
                view.clearFocus();
                KitUtilKeyboard.hideForce(activity);
            }
            destroy();
        });
    }

    private void initKeyboardListener() {
        // The back key is always consumed, so the dialog's default back-to-cancel never runs. The
        // modal closes on back only when closeByBack is on.
        setOnKeyListener((dialogInterface, keyCode, keyEvent) -> {
            boolean isBackButtonPressed = keyCode == KeyEvent.KEYCODE_BACK;
            if (isBackButtonPressed) {
                onActivityBackPressed();
            }
            return isBackButtonPressed;
        });
    }

    /** - Прозрачный фон BottomSheet'а при появлении
     * - раскрытие и обработка закрытия свайпом
     **/
    private void initShowListener() {
        // With a delay of 0, the task runs after the current show pass. It clears the sheet
        // background, expands the sheet and installs this class's callback through
        // setBottomSheetCallback.
        setOnShowListener(dialogInterface -> postDelayed(
                () -> {
                    FrameLayout bottomSheet = findViewById(R.id.design_bottom_sheet);
                    if (bottomSheet != null) {
                        bottomSheet.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.uikit_transparent));

                        // получение обьекта BottomSheet, через который настраивается весь функционал
                        CustomBottomSheetBehavior bottomSheetBehavior = CustomBottomSheetBehavior.from(bottomSheet);
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        bottomSheetBehavior.setBottomSheetCallback(
                                new CustomBottomSheetBehavior.CustomBottomSheetCallbackSimple() {
                                    @Override
                                    public void onStateChanged(View bottomSheet, int newState) {
                                        switch (newState) {
                                            // If collapsed is reached anyway, a non-cancelable
                                            // modal snaps back to expanded, while a cancelable one
                                            // goes to hidden, which then arrives as STATE_HIDDEN
                                            // and cancels.
                                            case BottomSheetBehavior.STATE_COLLAPSED:
                                                bottomSheetBehavior.setState(
                                                        !isCancelable() ? BottomSheetBehavior.STATE_EXPANDED : BottomSheetBehavior.STATE_HIDDEN);
                                                break;
                                            case BottomSheetBehavior.STATE_HIDDEN:
                                                closedBySwipe = true;
                                                cancel();
                                                break;
                                        }
                                    }
                                });
                        // пропуск свёрнутого состояния при слайде
                        bottomSheetBehavior.setSkipCollapsed(true);
                    }
                }, 0));
    }

    private void initViews() {
        view = getLayoutInflater().inflate(R.layout.uikit_popup_modal, null, false);

        scroll = view.findViewById(R.id.scroll);
        offset = view.findViewById(R.id.offset);
        // For non-scrollable modals, the plain container is used and visible(scroll, false) sets
        // the scroll view to GONE.
        container = view.findViewById(scrollable ? R.id.scrollable_container : R.id.container);
        headerView = view.findViewById(R.id.header);

        scroll.setVerticalScrollBarEnabled(showVerticalScroll());
        scroll.setNestedScrollingEnabled(scrollable);
        visible(scroll, scrollable);

        titleText = headerView.findViewById(R.id.header_title);

        close = headerView.findViewById(R.id.close);
        closeContainer = headerView.findViewById(R.id.close_container);

        // The offset listener fires even on a locked modal; only the cancel step depends on
        // isCancelable().
        offset.setOnClickListener(view -> {
            if (listenerOffsetClick != null) {
                listenerOffsetClick.event();
            }
            if (isCancelable()) {
                cancel();
            }
        });

        // The close listener always fires first; checkClose then dismisses only if the modal is
        // cancelable.
        close.setOnClickListener(view -> {
            if (listenerCloseClick != null) {
                listenerCloseClick.event();
            }
            checkClose();
        });
    }

    /**
     * The listener is notified only while showing, but hide() is called either way. It is a no-op
     * when the dialog is not showing.
     */
    private void onActivityBackPressed() {
        if (closeByBack) {
            if (closeByBackListener != null && isShowing()) {
                closeByBackListener.onClose();
            }
            hide();
        }
    }

    /**
     * Enables closing by the back key without changing the stored listener.
     */
    public ModalBase closeByBack() {
        return closeByBack(true);
    }

    public ModalBase closeByBack(@NonNull ICloseListener listener) {
        this.closeByBackListener = listener;
        return closeByBack();
    }

    public ModalBase closeByBack(boolean closeByBack) {
        this.closeByBack = closeByBack;
        return this;
    }

    protected void destroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        dismiss();
    }

    /**
     * Removes the container's LayoutTransition, so child changes apply without animation.
     */
    public void disableAnimation() {
        container.setLayoutTransition(null);
    }

    public void enableAnimation() {
        // One LayoutTransition is created on first use, with the CHANGING type enabled, and reused
        // afterwards.
        if (layoutTransition == null) {
            layoutTransition = new LayoutTransition();
            layoutTransition.enableTransitionType(LayoutTransition.CHANGING);
        }

        container.setLayoutTransition(layoutTransition);
    }

    protected abstract int getContentLayoutId();

    protected int getResColor(int color) {
        return KitUtilResources.getColor(color, activity);
    }

    protected int getResDimenPixels(int res) {
        return getContext().getResources().getDimensionPixelSize(res);
    }

    protected Drawable getResDrawable(int res) {
        return KitUtilResources.getDrawable(res, getContext());
    }

    protected String getResString(int res) {
        return getContext().getResources().getString(res);
    }

    protected String getResString(int res, Object... params) {
        return getContext().getResources().getString(res, params);
    }

    protected View getView() {
        return view;
    }

    protected View gone(View view) {
        view.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void hide() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (isShowing()) {
            dismiss();
        }
    }

    public ModalBase hideTitle() {
        headerView.setVisibility(View.GONE);
        return this;
    }

    protected View invisible(View view) {
        view.setVisibility(View.INVISIBLE);
        return view;
    }

    @SuppressWarnings("UnusedReturnValue")
    protected View invisible(View view, boolean invisible) {
        view.setVisibility(invisible ? View.INVISIBLE : View.VISIBLE);
        return view;
    }

    /**
     * lock(true) turns off back-close, cancel and outside-touch cancel, and pins the sheet's peek
     * height after layout. lock(false) turns all of these back on and sets the peek height to 0.
     */
    public void lock(boolean lock) {
        closeByBack(!lock);
        setCancelable(!lock);
        setCanceledOnTouchOutside(!lock);

        view.post(() -> disableDragging(lock));
    }

    @SuppressWarnings("SameParameterValue")
    protected void postDelayed(Runnable r, int delay) {
        // Handler() binds to the looper of the thread that first posts, which is the thread where
        // show() is called.
        if (handler == null) {
            handler = new Handler();
        }
        handler.postDelayed(r, delay);
    }

    public ModalBase setCancelListener(ICancelListener cancelListener) {
        listenerCancel = cancelListener;
        return this;
    }

    public ModalBase setCloseClickListener(KitEventListener listener) {
        this.listenerCloseClick = listener;
        return this;
    }

    public void setIconCloseId(int id) {
        close.setId(id);
    }

    public ModalBase setOffsetClickListener(KitEventListener listener) {
        this.listenerOffsetClick = listener;
        return this;
    }

    /**
     * Takes a dimension resource id and converts it to pixels.
     */
    public ModalBase setOffsetHeight(int heightOffset) {
        return setOffsetHeightPx(getResDimenPixels(heightOffset));
    }

    public ModalBase setOffsetHeightPx(int heightOffsetPx) {
        // lets view width be determined by parent view
        int linearLayoutOtherSideDimension = ViewGroup.LayoutParams.MATCH_PARENT;
        // The offset gets a fixed height of heightOffsetPx and a weight of 0, and these params
        // assume its parent is a LinearLayout.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(linearLayoutOtherSideDimension, heightOffsetPx, 0.0f);

        offset.setLayoutParams(layoutParams);
        return this;
    }

    public void setOffsetViewId(int id) {
        offset.setId(id);
    }

    @Override
    public void setTitle(int titleResId) {
        setTitle(getContext().getString(titleResId));
    }

    @Override
    public void setTitle(CharSequence title) {
        // The title view is made visible here, so setting any title shows it.
        titleText.setText(title);
        titleText.setVisibility(View.VISIBLE);
    }

    public ModalBase setTitleColor(int color) {
        titleText.setTextColor(color);
        return this;
    }

    @Override
    public void show() {
        // Skips showing when the activity can no longer host a window, and avoids a second show()
        // call.
        if (!activityDestroyed() && !isShowing()) {
            super.show();
        }
    }

    public ModalBase showClose(boolean show) {
        // The button and its container are toggled together, so a hidden button leaves no empty
        // touch area.
        close.setVisibility(show ? View.VISIBLE : View.GONE);
        closeContainer.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * Subclasses override this to show the vertical scrollbar; initViews reads it.
     */
    protected boolean showVerticalScroll() {
        return false;
    }

    protected View visible(View view) {
        view.setVisibility(View.VISIBLE);
        return view;
    }

    /**
     * False maps to GONE here, whereas invisible(view, false) maps to VISIBLE.
     */
    protected View visible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return view;
    }

}
