/*
 * A Dialog base that builds a shared frame with a close button and a content container, then lets
 * a subclass fill the container from its own layout and bind its views. The constructor runs the
 * whole setup, including the subclass's initViews, before the subclass constructor body runs. The
 * close button and a cancel both report to an optional ICloseListener, with false for the close
 * button and true for a cancel.
 */
package ru.zenbeno.uikit_2_0.popup;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.button.ButtonClose;
import ru.zenbeno.uikit_2_0.common.utils.display.KitUtilDisplay;
import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;

public abstract class PopupBase extends Dialog {
    private final LocatorsInjector locatorsInjector;
    private ButtonClose closeButton;
    private ICloseListener closeListener;

    protected View contentView;

    /**
     * Subclass fields assigned in initViews must not have field initializers. Those initializers
     * run after this constructor and would overwrite the values.
     */
    protected PopupBase(Context context, LocatorsInjector injector) {
        super(context, R.style.UiKitPopup);
        locatorsInjector = injector;
        init();
    }

    private void init() {
        // The frame must be set before findViewById and setContent, which look up views in it.
        setContentView(R.layout.uikit_popup_base);

        closeButton = findViewById(R.id.closeButton);
        setContent();

        setCanceledOnTouchOutside(false);

        getWindow().setBackgroundDrawableResource(R.drawable.uikit_popup_base_bg);

        // The listener hears false, then dismiss runs. Dismiss does not fire the cancel listener,
        // so only one callback is made.
        closeButton.setOnClickListener(v -> {
            if (closeListener != null)
                closeListener.onClose(false);
            dismiss();
        });

        // Reached through a cancel such as the back key; touch outside is turned off above.
        setOnCancelListener(dialog -> {
            if (closeListener != null)
                closeListener.onClose(true);
        });

        initViews();

        if (locatorsInjector != null) {
            // Deferred with post. Because contentView is used here, passing an injector requires a
            // non-zero content layout id.
            contentView.post(() -> locatorsInjector.inject(findViewById(R.id.popupView)));
        }

        // Example: a 1080 px screen width and a 64 px margin dimension give a 1016 px window
        // width.
        getWindow().getAttributes().width = KitUtilDisplay.getMetrics(getContext()).widthPixels -
                                            getContext().getResources().getDimensionPixelSize(R.dimen.uikit_popup_base_margin_hrz);
    }

    private void setContent() {
        // A zero id leaves contentView null and the container empty.
        if (getContentLayoutId() != 0) {
            contentView = View.inflate(getContext(), getContentLayoutId(), null);
            final FrameLayout containerContent = findViewById(R.id.contentContainer);
            containerContent.addView(contentView);
        }
    }

    protected abstract int getContentLayoutId();

    @Override
    public void hide() {
        // Dismisses instead of hiding, and does nothing when the dialog is not showing.
        if (isShowing()) dismiss();
    }

    protected abstract void initViews();

    public PopupBase setCloseListener(ICloseListener l) {
        closeListener = l;
        return this;
    }

    protected void showButtonCloseBase(boolean show) {
        visible(closeButton, show);
    }

    /**
     * Hidden views are GONE, so they take no space in the layout.
     */
    protected void visible(final View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public interface ICloseListener {
        void onClose(boolean byUser);
    }
}
