/*
 * Hosts a generic content view inside a modal whose layout is chosen by getContentLayoutId.
 * Options passed to setOptions are forwarded to that view, but the view is only shown when show()
 * runs, after the modal itself.
 */
package ru.zenbeno.uikit_2_0.modal.custom;

import android.app.Activity;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.content_view.ContentView;
import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;
import ru.zenbeno.uikit_2_0.modal.base.ModalBase;

public final class ModalCustom extends ModalBase {
    /**
     * Java runs field initializers after the ModalBase constructor returns, so this lookup happens
     * once that constructor has finished.
     */
    private final ContentView contentView = findViewById(R.id.content_view);

    public ModalCustom(final Activity activity) {
        super(activity);
    }

    public ModalCustom(final Activity activity, final LocatorsInjector injector) {
        this(activity);
        injector.inject(getView());
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.uikit_modal_custom;
    }

    public ModalCustom setOptions(final ModalCustomOptions options) {
        contentView.setOptions(options);
        return this;
    }

    @Override
    public void show() {
        super.show();
        // The content view is shown only after the modal is shown, so options set beforehand take
        // effect on display.
        contentView.show();
    }
}
