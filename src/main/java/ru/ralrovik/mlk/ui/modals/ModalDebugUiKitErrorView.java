/*
 * Shows a debug modal that displays a UI-kit error view with caller-given options inside its
 * container when its button is pressed. setOptions adds a primary button that shows a toast and,
 * 2500 ms later, a second toast before hiding the error view. Opening the modal again first hides
 * any error view left from before.
 */
package ru.ralrovik.mlk.ui.modals;

import android.app.Activity;
import android.widget.Toast;

import ru.quararo.components.ui.modals.ModalFeature;
import ru.zenbeno.uikit_2_0.error_view.ErrorViewOptions;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.locators.PopupDebugUiKitErrorViewLocatorsInjector;

public class ModalDebugUiKitErrorView extends ModalFeature {

    private ErrorViewOptions options;

    public ModalDebugUiKitErrorView(Activity activity, PopupDebugUiKitErrorViewLocatorsInjector locators) {
        super(activity, locators);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_debug_uikit_error_view;
    }

    @Override
    protected void initView() {
        contentView.findViewById(R.id.button).setOnClickListener(v -> {
            showErrorView(R.id.container, options);
        });
    }

    /**
     * Changes the caller's options object by installing the primary button on it, then keeps a
     * reference for the show button.
     */
    public ModalDebugUiKitErrorView setOptions(ErrorViewOptions options, String primaryButtonText) {
        this.options = options;
        options.setPrimaryButton(primaryButtonText, () -> {
            Toast.makeText(getContext(), "Что-то делаем", Toast.LENGTH_SHORT).show();
            // Posted on contentView so the second toast and the hiding of the error view run on
            // the UI thread after 2500 ms.
            contentView.postDelayed(() -> {
                Toast.makeText(getContext(), "Что-то сделали", Toast.LENGTH_SHORT).show();
                hideErrorView();
            }, 2500);
        }, true);

        return this;
    }

    @Override
    public void show() {
        // Hidden before showing, so each opening starts without an error view.
        hideErrorView();
        super.show();
    }
}
