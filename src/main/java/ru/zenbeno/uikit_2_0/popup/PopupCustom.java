/*
 * A configurable dialog body built on PopupBase, with an image, a title, a subtitle and three
 * buttons of different styles. The title and subtitle accept plain text, a ready Spannable, or raw
 * text plus an extractor that is passed to the Label. Each resource-id setter resolves the string
 * and calls its String counterpart, so the behavior of both lives in the String overloads. Setters
 * return this for chaining, and the views are bound in initViews during PopupBase's constructor.
 */
package ru.zenbeno.uikit_2_0.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.TextUtils;
import android.widget.ImageView;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;

public class PopupCustom extends PopupBase {
    private Button textButton;
    private Button outlineButton;
    private Button primaryButton;

    private Label title;
    private Label subtitle;
    private ImageView image;

    /**
     * The injector may be null, in which case PopupBase skips the posted injection.
     */
    public PopupCustom(Context context, LocatorsInjector locatorsInjector) {
        super(context, locatorsInjector);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Empty text hides the given button.
     */
    private void setButton(Button button,
                           String text,
                           final KitClickListener l) {
        // The listener is attached even to a hidden button, and a click does not dismiss the
        // dialog.
        button.setText(text);
        visible(button, !TextUtils.isEmpty(text));
        button.setOnClickListener(v -> l.click());
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.uikit_popup_custom;
    }

    @Override
    protected void initViews() {
        // These assignments survive only because the fields have no initializers (see PopupBase's
        // constructor order).
        image = findViewById(R.id.popup_custom_image);

        title = findViewById(R.id.popup_custom_title);

        subtitle = findViewById(R.id.popup_custom_subtitle);

        primaryButton = findViewById(R.id.popup_custom_primary_button);
        outlineButton = findViewById(R.id.popup_custom_outline_button);
        textButton = findViewById(R.id.popup_custom_text_button);
    }

    /**
     * Delegates to the String overload, so overriding that overload in a subclass covers both.
     */
    public PopupCustom setButtonOutline(int resIdText,
                                               final KitClickListener l) {
        setButtonOutline(getContext().getString(resIdText), l);
        return this;
    }

    public PopupCustom setButtonOutline(final String text,
                                               final KitClickListener l) {
        setButton(outlineButton, text, l);
        return this;
    }

    public PopupCustom setButtonPrimary(int resIdText,
                                               final KitClickListener l) {
        setButtonPrimary(getContext().getString(resIdText), l);
        return this;
    }

    public PopupCustom setButtonPrimary(final String text,
                                               final KitClickListener l) {
        setButton(primaryButton, text, l);
        return this;
    }

    public PopupCustom setButtonText(int resIdText,
                                            final KitClickListener l) {
        setButtonText(getContext().getString(resIdText), l);
        return this;
    }

    public PopupCustom setButtonText(final String text,
                                            final KitClickListener l) {
        setButton(textButton, text, l);
        return this;
    }

    /**
     * Unlike PopupAlert.setIcon, the image setters change only the picture, not the view's
     * visibility.
     */
    public PopupCustom setImage(int resIdImage) {
        image.setImageResource(resIdImage);
        return this;
    }

    public PopupCustom setImage(Bitmap image) {
        this.image.setImageBitmap(image);
        return this;
    }

    public PopupCustom setImage(Drawable image) {
        this.image.setImageDrawable(image);
        return this;
    }

    public PopupCustom setSubtitleText(int resIdText) {
        setSubtitleText(getContext().getString(resIdText));
        return this;
    }

    public PopupCustom setSubtitleText(final String text) {
        // Plain text goes through KitTextViewHelper.setTextOrGone, while the Html variants below
        // go to Label.setTextWithHtml.
        KitTextViewHelper.setTextOrGone(subtitle, text);
        return this;
    }

    public PopupCustom setSubtitleWithHtml(Spannable textWithHtml) {
        subtitle.setTextWithHtml(textWithHtml);
        return this;
    }

    /**
     * The raw text and the extractor are handed to the Label together; how the extractor is
     * applied is up to Label.
     */
    public PopupCustom setSubtitleWithHtml(String textWithoutHtml,
                                                    KitValueListener<String> htmlExtractor) {
        subtitle.setTextWithHtml(textWithoutHtml, htmlExtractor);
        return this;
    }

    public PopupCustom setTitleText(int resIdText) {
        setTitleText(getContext().getString(resIdText));
        return this;
    }

    public PopupCustom setTitleText(final String text) {
        KitTextViewHelper.setTextOrGone(title, text);
        return this;
    }

    public PopupCustom setTitleWithHtml(Spannable textWithHtml) {
        title.setTextWithHtml(textWithHtml);
        return this;
    }

    public PopupCustom setTitleWithHtml(String textWithoutHtml,
                                                 KitValueListener<String> htmlExtractor) {
        title.setTextWithHtml(textWithoutHtml, htmlExtractor);
        return this;
    }

    /**
     * Redeclared so that chaining keeps the PopupCustom type.
     */
    public PopupCustom showButtonClose(boolean show) {
        showButtonCloseBase(show);
        return this;
    }
}
