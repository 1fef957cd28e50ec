/*
 * A dialog that puts its content inside a bottom sheet controlled by CustomBottomSheetBehavior.
 * Each setContentView wraps the content in a freshly inflated coordinator layout and attaches a
 * new behavior to its sheet. The behavior callback cancels the dialog when the sheet reaches state
 * 5, and onStart moves a sheet left in state 5 to state 3. The cancelable flag is mirrored into
 * the behavior's hideable setting and also gates outside-touch and accessibility dismissal.
 */
package ru.zenbeno.ui.views;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import ru.zenbeno.ui.tools.CustomBottomSheetBehavior;
import ru.ralrovik.lib_ui.R;

public class CustomBottomSheetDialog extends AppCompatDialog {

	private boolean cancelable;
	private boolean canceledOnTouchOutside;
	/**
	 * Stays false until setCanceledOnTouchOutside is called or an outside touch reads the theme,
	 * so the theme attribute is read at most once.
	 */
	private boolean canceledOnTouchOutsideSet;

	private CustomBottomSheetBehavior<FrameLayout> behavior;
	private CustomBottomSheetBehavior.CustomBottomSheetCallback bottomSheetCallback = new DialogBottomSheetCallback();

	/**
	 * Passed to the behavior on every wrap; it stays 0 unless the three-argument constructor is
	 * used.
	 */
	private int appearanceDuration;

	public CustomBottomSheetDialog(@NonNull Context context) {
		this(context, 0);
	}

	public CustomBottomSheetDialog(@NonNull Context context, int theme) {
		super(context, getThemeResId(context, theme));
		cancelable = true;
		canceledOnTouchOutside = true;

		// Window features must be requested before any content is set, so this is done in the
		// constructor.
		supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	public CustomBottomSheetDialog(@NonNull Context context, int theme, int appearance_duration) {
		super(context, getThemeResId(context, theme));
		cancelable = true;
		canceledOnTouchOutside = true;

		supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
		appearanceDuration = appearance_duration;
	}

	/**
	 * This constructor passes the context straight to the superclass, without looking up
	 * bottomSheetDialogTheme.
	 */
	protected CustomBottomSheetDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		canceledOnTouchOutside = true;

		supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
		this.cancelable = cancelable;
	}

	private static int getThemeResId(@NonNull Context context, int themeId) {
		if (themeId == 0) {
			// If the provided theme is 0, then retrieve the dialogTheme from our theme
			TypedValue outValue = new TypedValue();
			if (context.getTheme().resolveAttribute(R.attr.bottomSheetDialogTheme, outValue, true)) {
				themeId = outValue.resourceId;
			} else {
				// bottomSheetDialogTheme is not provided; we default to our light theme
				themeId = R.style.Theme_Design_Light_BottomSheetDialog;
			}
		}
		return themeId;
	}

	private View wrapInBottomSheet(int layoutResId, View view, ViewGroup.LayoutParams params) {
		// Each call inflates a new container, so behavior is replaced by the one for the new
		// sheet.
		FrameLayout container = (FrameLayout) View.inflate(getContext(), R.layout.custom_bottom_sheet_dialog, null);
		CoordinatorLayout coordinator = container.findViewById(R.id.coordinator);
		// A layout id is inflated only when no view was passed, with the coordinator supplying
		// layout params but not attaching the result.
		if (layoutResId != 0 && view == null) {
			view = getLayoutInflater().inflate(layoutResId, coordinator, false);
		}
		FrameLayout bottomSheet = coordinator.findViewById(R.id.design_bottom_sheet);
		behavior = CustomBottomSheetBehavior.from(bottomSheet);
		behavior.setBottomSheetCallback(bottomSheetCallback);
		// setCancelable keeps this hideable flag in sync afterwards.
		behavior.setHideable(cancelable);
		behavior.setAppearanceAnimationDuration(appearanceDuration);

		if (params == null) {
			bottomSheet.addView(view);
		} else {
			bottomSheet.addView(view, params);
		}
		// We treat the CoordinatorLayout as outside the dialog though it is technically inside
		coordinator.findViewById(R.id.touch_outside).setOnClickListener(view1 -> {
			// isShowing guards against cancelling twice while the dialog is already going away.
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

		// Touch interceptor to avoid click backthrough (i.e. to prevent the bottomsheet dialog view to be hidden)
		bottomSheet.setOnTouchListener((v, event) -> true);
		return container;
	}

	public boolean isCancelable() {
		return cancelable;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final Window window = getWindow();
		if (window != null) {
			// From Lollipop on, the dialog window draws the system bar backgrounds itself instead
			// of using a translucent status bar.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
				window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			}
			// A full-screen window lets the coordinator, and with it the touch_outside view, cover
			// the whole screen.
			window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// behavior is null until some setContentView has run.
		if (behavior != null && behavior.getState() == 5) {
			behavior.setState(3);
		}
	}

	@Override
	public void setCancelable(boolean cancelable) {
		super.setCancelable(cancelable);
		// super is always told, but the behavior is updated only when the value actually changes.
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
		// Turning on touch-outside cancelling also makes the dialog cancelable.
		if (cancel && !cancelable) {
			cancelable = true;
		}
		canceledOnTouchOutside = cancel;
		canceledOnTouchOutsideSet = true;
	}

	@Override
	public void setContentView(int layoutResId) {
		super.setContentView(wrapInBottomSheet(layoutResId, null, null));
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(wrapInBottomSheet(0, view, null));
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(wrapInBottomSheet(0, view, params));
	}

	/**
	 * Reads the theme's windowCloseOnTouchOutside on first use, falling back to true, unless a
	 * value was already set.
	 */
	boolean shouldWindowCloseOnTouchOutside() {
		if (!canceledOnTouchOutsideSet) {
			TypedArray a = getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
			canceledOnTouchOutside = a.getBoolean(0, true);
			a.recycle();
			canceledOnTouchOutsideSet = true;
		}
		return canceledOnTouchOutside;
	}

	class DialogBottomSheetCallback extends CustomBottomSheetBehavior.CustomBottomSheetCallback {

		@Override
		public void onStateChanged(@NonNull View bottomSheet, int newState) {
			// Reaching state 5 cancels the dialog, which runs its cancel handling and dismisses
			// it.
			if (newState == 5) {
				cancel();
			}
		}

		@Override
		public void onSlide(@NonNull View bottomSheet, float slideOffset) {
		}
	}
}
