/*
 * Hosts content inside a bottom sheet: each setContentView overload inflates a wrapper layout,
 * puts the content into its sheet view and attaches a CustomBottomSheetBehavior whose callback
 * cancels the dialog once the sheet reaches STATE_HIDDEN. The cancelable flag is shared by the
 * behavior's hideable setting, the outside-touch handler and the accessibility dismiss action, and
 * setCancelable keeps the behavior in step with it. Outside touches also depend on
 * canceledOnTouchOutside, which is read lazily from the theme unless set explicitly. onStart
 * expands a sheet that was left hidden.
 */
package ru.zenbeno.uikit_2_0.modal.base;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import ru.zenbeno.uikit_2_0.R;

public class CustomBottomSheetDialog extends AppCompatDialog {

    /**
     * Handed to the behavior in wrapInBottomSheet. It stays 0 unless the three-argument
     * constructor sets it, and it must be set before setContentView, because wrapping reads it
     * then.
     */
    private int appearanceDuration;

    /**
     * Replaced with a new behavior on every setContentView call and null until the first one,
     * which is why onStart and setCancelable check it for null.
     */
    private CustomBottomSheetBehavior<FrameLayout> behavior;

    private boolean cancelable = true;
    private boolean canceledOnTouchOutside = true;
    /**
     * While false, canceledOnTouchOutside is not settled yet, and shouldWindowCloseOnTouchOutside
     * reads the theme attribute once to fill it in.
     */
    private boolean canceledOnTouchOutsideSet;
    private DialogBottomSheetCallback bottomSheetCallback = new DialogBottomSheetCallback();

    public CustomBottomSheetDialog(@NonNull Context context) {
        this(context, 0);
    }

    public CustomBottomSheetDialog(@NonNull Context context, @StyleRes int theme) {
        // The theme is resolved in a static helper because the call has to happen before super
        // runs.
        super(context, getThemeResId(context, theme));
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public CustomBottomSheetDialog(@NonNull Context context, @StyleRes int theme, int appearanceDuration) {
        super(context, getThemeResId(context, theme));
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        this.appearanceDuration = appearanceDuration;
    }

    /**
     * This constructor passes the cancelable flag to the superclass and does not go through
     * getThemeResId.
     */
    protected CustomBottomSheetDialog(@NonNull Context context, boolean cancelable,
            OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        this.cancelable = cancelable;
    }

    @NonNull
    private static int getThemeResId(@NonNull Context context, @StyleRes int themeId) {
        // Resources.ID_NULL is 0, so both the one-argument constructor and an explicit 0 take this
        // branch. For example, new CustomBottomSheetDialog(ctx) resolves bottomSheetDialogTheme
        // from ctx's theme. A nonzero id is returned unchanged.
        if (themeId == Resources.ID_NULL) {
            // If the provided theme is 0, then retrieve the dialogTheme from our theme
            TypedValue outValue = new TypedValue();
            if (context.getTheme()
                    .resolveAttribute(R.attr.bottomSheetDialogTheme, outValue, true)) {
                themeId = outValue.resourceId;
            } else {
                // bottomSheetDialogTheme is not provided; we default to our light theme
                themeId = R.style.Theme_Design_Light_BottomSheetDialog;
            }
        }
        return themeId;
    }

    /**
     * Wraps the provided view in the BottomSheet container.
     */
    private View wrapInBottomSheet(int layoutResId, View view, ViewGroup.LayoutParams params) {
        final FrameLayout container =
                (FrameLayout) View.inflate(getContext(), R.layout.uikit_bottom_sheet_dialog, null);
        final CoordinatorLayout coordinator = container.findViewById(R.id.coordinator);
        // A view passed in takes priority over a layout id. The coordinator is given as the parent
        // only to build layout params; the inflated view is not attached to it.
        if (layoutResId != 0 && view == null) {
            view = getLayoutInflater().inflate(layoutResId, coordinator, false);
        }
        final FrameLayout bottomSheet = coordinator.findViewById(R.id.design_bottom_sheet);
        // Hideable mirrors cancelable, so the sheet is only hideable when the dialog may be
        // cancelled.
        behavior = CustomBottomSheetBehavior.from(bottomSheet);
        behavior.setBottomSheetCallback(bottomSheetCallback);
        behavior.setHideable(cancelable);
        behavior.setAppearanceAnimationDuration(appearanceDuration);
        if (params == null) {
            bottomSheet.addView(view);
        } else {
            bottomSheet.addView(view, params);
        }
        // We treat the CoordinatorLayout as outside the dialog though it is technically inside
        coordinator.findViewById(R.id.touch_outside).setOnClickListener(view1 -> {
            if (cancelable && isShowing() && shouldWindowCloseOnTouchOutside()) {
                cancel();
            }
        });
        // Handle accessibility events
        ViewCompat.setAccessibilityDelegate(bottomSheet, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                if (cancelable) {
                    info.addAction(AccessibilityNodeInfoCompat.ACTION_DISMISS);
                    info.setDismissable(true);
                } else {
                    info.setDismissable(false);
                }
            }

            @Override
            public boolean performAccessibilityAction(View host, int action, Bundle args) {
                if (action == AccessibilityNodeInfoCompat.ACTION_DISMISS && cancelable) {
                    cancel();
                    return true;
                }
                return super.performAccessibilityAction(host, action, args);
            }
        });
        // Returning true consumes touches on the sheet itself, so taps inside it never reach the
        // views behind it, such as touch_outside.
        bottomSheet.setOnTouchListener((v, e) -> {
            // Consume the event and prevent it from falling through
            return true;
        });
        return container;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
            // A full-screen window lets the coordinator cover the whole screen, so everything
            // outside the sheet counts as an outside touch.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A sheet left hidden from an earlier showing would otherwise stay off-screen when the
        // dialog is shown again.
        if (behavior != null && behavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        // The behavior is updated only when the value actually changes, and only if a behavior
        // already exists.
        if (this.cancelable != cancelable) {
            this.cancelable = cancelable;
            if (behavior != null) {
                behavior.setHideable(cancelable);
            }
        }
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        // Turning on outside-touch cancel also turns on cancelable, because the touch_outside
        // handler requires both flags.
        if (cancel && !cancelable) {
            cancelable = true;
        }
        canceledOnTouchOutside = cancel;
        canceledOnTouchOutsideSet = true;
    }

    @Override
    public void setContentView(@LayoutRes int layoutResId) {
        super.setContentView(wrapInBottomSheet(layoutResId, null, null));
    }

    @Override
    public void setContentView(@NonNull View view) {
        super.setContentView(wrapInBottomSheet(0, view, null));
    }

    @Override
    public void setContentView(@NonNull View view, ViewGroup.LayoutParams params) {
        super.setContentView(wrapInBottomSheet(0, view, params));
    }

    boolean shouldWindowCloseOnTouchOutside() {
        // When the attribute is absent from the theme, this defaults to true. The result is cached
        // by setting the flag.
        if (!canceledOnTouchOutsideSet) {
            TypedArray a =
                    getContext().obtainStyledAttributes(new int[] {android.R.attr.windowCloseOnTouchOutside});
            canceledOnTouchOutside = a.getBoolean(0, true);
            a.recycle();
            canceledOnTouchOutsideSet = true;
        }
        return canceledOnTouchOutside;
    }

    /**
     * Hiding the sheet cancels the dialog; slide offsets are ignored.
     */
    class DialogBottomSheetCallback extends CustomBottomSheetBehavior.CustomBottomSheetCallback {

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {}

        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                cancel();
            }
        }
    }

}
