/*
 * An alert body built on PopupBase: an optional icon, a title, a subtitle and up to three buttons,
 * each set by a chained setter that returns this. PopupBase's constructor inflates the alert
 * layout and calls initViews, so the view fields are bound before any setter can run. Buttons show
 * only when given non-empty text. The icon appears when a resource is set, or when an image loader
 * reports success.
 */
package ru.zenbeno.uikit_2_0.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitImageLoader;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;

public final class PopupAlert extends PopupBase {
    private ImageView image;
    private Button mainButton;
    private Button secondaryButton;
    private Button extraButton;

    /**
     * Passes no locator injector, so PopupBase skips the posted locator injection.
     */
    public PopupAlert(Context context) {
        super(context, null);
    }

    public PopupAlert(Context context, LocatorsInjector locatorsInjector) {
        super(context, locatorsInjector);
    }

    /**
     * Callback from the image loader. A failed load leaves the icon's visibility unchanged.
     */
    private void onFinishImageLoad(final boolean success) {
        if (success)
            image.setVisibility(View.VISIBLE);
    }

    /**
     * Null or empty text hides the button with GONE, but the listener is still attached. A click
     * only calls l.click() and does not dismiss the dialog, so the listener must do that if
     * needed.
     */
    private void setButton(Button b,
                           String text,
                           final KitClickListener l) {
        b.setText(text);
        visible(b, !TextUtils.isEmpty(text));
        b.setOnClickListener(v -> l.click());
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.uikit_popup_content_alert;
    }

    @Override
    protected void initViews() {
        image = findViewById(R.id.icon);
        mainButton = findViewById(R.id.mainButton);
        secondaryButton = findViewById(R.id.secondaryButton);
        extraButton = findViewById(R.id.extraButton);
    }

    /**
     * Resolves the string resource first. A resource that resolves to empty text hides the extra
     * button.
     */
    public PopupAlert setButtonExtra(int resIdText,
                                            final KitClickListener l) {
        setButton(extraButton, getContext().getString(resIdText), l);
        return this;
    }

    public PopupAlert setButtonExtra(final String text,
                                            final KitClickListener l) {
        setButton(extraButton, text, l);
        return this;
    }

    public PopupAlert setButtonMain(int resIdText,
                                           final KitClickListener l) {
        setButton(mainButton, getContext().getString(resIdText), l);
        return this;
    }

    public PopupAlert setButtonMain(final String text,
                                           final KitClickListener l) {
        setButton(mainButton, text, l);
        return this;
    }

    public PopupAlert setButtonSecondary(int resIdText,
                                                final KitClickListener l) {
        setButton(secondaryButton, getContext().getString(resIdText), l);
        return this;
    }

    public PopupAlert setButtonSecondary(final String text,
                                                final KitClickListener l) {
        setButton(secondaryButton, text, l);
        return this;
    }

    /**
     * Forwards the theme value to the kit Button unchanged.
     */
    public PopupAlert setExtraButtonTheme(int theme) {
        extraButton.setTheme(theme);
        return this;
    }

    /**
     * Shows the icon at once, without waiting for any loader.
     */
    public PopupAlert setIcon(int resIdImage) {
        image.setImageResource(resIdImage);
        image.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * The loader receives the icon view and onFinishImageLoad. The icon is revealed whenever the
     * loader calls back with success, which may be after this method returns.
     */
    public PopupAlert setImageLoader(KitImageLoader l) {
        l.loadImage(image, this::onFinishImageLoad);
        return this;
    }

    public PopupAlert setPopupSubTitle(int resIdText) {
        setPopupSubTitle(getContext().getString(resIdText));
        return this;
    }

    public PopupAlert setPopupSubTitle(String text) {
        // Looks up the subtitle view on each call instead of caching it.
        KitTextViewHelper.setTextOrGone(findViewById(R.id.subTitle), text);
        return this;
    }

    public PopupAlert setPopupTitle(int resIdText) {
        setPopupTitle(getContext().getString(resIdText));
        return this;
    }

    public PopupAlert setPopupTitle(String text) {
        KitTextViewHelper.setTextOrGone(findViewById(R.id.title), text);
        return this;
    }

    public PopupAlert showButtonClose(boolean show) {
        showButtonCloseBase(show);
        return this;
    }
}
