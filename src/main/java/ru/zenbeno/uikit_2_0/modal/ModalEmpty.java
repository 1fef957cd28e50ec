/*
 * Modal that loads a blank layout with a frame container, into which setContent places a view the
 * caller supplies.
 */
package ru.zenbeno.uikit_2_0.modal;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.modal.base.ModalBase;

public class ModalEmpty extends ModalBase {

    public ModalEmpty(final Activity activity) {
        super(activity);
    }

    public ModalEmpty(final Activity activity, boolean cancelable) {
        super(activity, cancelable);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.uikit_modal_empty;
    }

    /**
     * Adds the view as one more child of the container, so repeated calls stack views. A view that
     * already has a parent makes addView throw.
     */
    public ModalEmpty setContent(final View contentView) {
        final FrameLayout container = this.contentView.findViewById(R.id.container);
        container.addView(contentView);
        return this;
    }
}
