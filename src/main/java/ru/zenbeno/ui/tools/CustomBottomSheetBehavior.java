/*
 * A bottom sheet behaviour that can slide its sheet up from the parent's bottom edge on the first
 * layout. The duration has to be set before that layout, because the first pass sets the flag
 * whether or not it animates. A subclass callback type narrows the deprecated callback setter.
 */
package ru.zenbeno.ui.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Bottom sheet behaviour whose sheet can slide in from below over a set time when it is first
 * laid out; with no time set it appears at once.
 */
public class CustomBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

	/**
	 * Milliseconds for the animator. The default of 0 means no slide.
	 */
	private int appearanceAnimationDuration;
	/**
	 * Set on the first layout, even when no slide runs. Later layouts and durations set afterwards
	 * then have no effect.
	 */
	private boolean appeared;

	public CustomBottomSheetBehavior() {
		super();
	}

	public CustomBottomSheetBehavior(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@SuppressWarnings("unchecked")
	public static <V extends View> CustomBottomSheetBehavior<V> from(V view) {
		ViewGroup.LayoutParams params = view.getLayoutParams();
		// Throws unless the view sits in a CoordinatorLayout and its behaviour is this class or a
		// subclass.
		if (!(params instanceof CoordinatorLayout.LayoutParams)) {
			throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
		}
		CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
		if (!(behavior instanceof CustomBottomSheetBehavior)) {
			throw new IllegalArgumentException("The view is not associated with CustomBottomSheetBehavior");
		}
		return (CustomBottomSheetBehavior<V>) behavior;
	}

	@Override
	public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
		// The base layout runs first, so child.getTop() is the sheet's resting position.
		boolean handled = super.onLayoutChild(parent, child, layoutDirection);
		if (!appeared) {
			appeared = true;
			if (appearanceAnimationDuration > 0) {
				// A parent 1000 px tall with the sheet's top at 600 gives a translation of 400.
				// That puts the sheet's top on the parent's bottom edge, and it then animates back
				// to 0.
				child.setTranslationY(parent.getHeight() - child.getTop());
				child.animate().translationY(0).setDuration(appearanceAnimationDuration).start();
			}
		}
		return handled;
	}

	public void setAppearanceAnimationDuration(int duration) {
		appearanceAnimationDuration = duration;
	}

	@SuppressWarnings("deprecation")
	public void setBottomSheetCallback(CustomBottomSheetCallback callback) {
		super.setBottomSheetCallback(callback);
	}

	public abstract static class CustomBottomSheetCallback extends BottomSheetCallback {
	}
}
