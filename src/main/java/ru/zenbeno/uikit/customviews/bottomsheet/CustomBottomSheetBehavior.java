/*
 * Keeps the old kit's class name working in layouts and code. All behaviour comes from the new
 * kit's class. Only from is redefined, so that it returns this type.
 */
package ru.zenbeno.uikit.customviews.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Bottom sheet behaviour of the old kit, for layouts that name it: the new kit's behaviour under
 * this name.
 */
public class CustomBottomSheetBehavior<V extends View> extends ru.zenbeno.uikit_2_0.modal.base.CustomBottomSheetBehavior<V> {

    public CustomBottomSheetBehavior() {
        super();
    }

    /**
     * CoordinatorLayout builds a behaviour named in a layout through this (Context, AttributeSet)
     * constructor.
     */
    public CustomBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> CustomBottomSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof CustomBottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with CustomBottomSheetBehavior");
        }
        return (CustomBottomSheetBehavior<V>) behavior;
    }
}
