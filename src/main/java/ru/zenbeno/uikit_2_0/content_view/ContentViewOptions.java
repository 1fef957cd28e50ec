/*
 * Fluent builder for a content block's image or video, title, subtitle and up to two buttons. Each
 * setter writes into the protected fields of ContentViewOptionsBase and returns the same instance,
 * so calls can be chained. The image and video setters all go through setImageRes, which first
 * clears any loader and video, so among setImage and setVideo the last call decides what media the
 * options describe.
 */
package ru.zenbeno.uikit_2_0.content_view;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.RawRes;
import androidx.annotation.StringRes;

import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitImageLoader;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;

public class ContentViewOptions extends ContentViewOptionsBase {

    /**
     * Clears any loader or video set earlier, leaving a plain drawable.
     */
    public ContentViewOptions setImage(@DrawableRes int imageRes) {
        setImageRes(imageRes);
        return this;
    }

    /**
     * The loader is assigned after setImageRes because setImageRes nulls imageLoader; swapping
     * these two lines would always leave the loader null.
     */
    public ContentViewOptions setImage(KitImageLoader imageLoader, @DrawableRes int imageRes) {
        setImageRes(imageRes);
        this.imageLoader = imageLoader;
        return this;
    }

    /**
     * Stores the resource id alongside any text given to the String overload rather than replacing
     * it; neither overload clears the other's field, so both can be set at once.
     */
    public ContentViewOptions setPrimaryButton(
            @StringRes int textRes,
            KitClickListener listener,
            boolean showProgress
    ) {
        this.primaryButtonTextRes = textRes;
        this.primaryButtonListener = listener;
        this.primaryButtonShowProgress = showProgress;
        return this;
    }

    public ContentViewOptions setPrimaryButton(
            String text,
            KitClickListener listener,
            boolean showProgress
    ) {
        this.primaryButtonText = text;
        this.primaryButtonListener = listener;
        this.primaryButtonShowProgress = showProgress;
        return this;
    }

    /**
     * Only the theme changes; text, listener and progress flag keep whatever earlier calls stored.
     */
    public ContentViewOptions setPrimaryButtonTheme(
            @LayoutRes int theme
    ) {
        this.primaryButtonTheme = theme;
        return this;
    }

    public ContentViewOptions setSecondaryButton(
            @StringRes int textRes,
            KitClickListener listener
    ) {
        this.secondaryButtonTextRes = textRes;
        this.secondaryButtonListener = listener;
        return this;
    }

    public ContentViewOptions setSecondaryButton(
            String text,
            KitClickListener listener
    ) {
        this.secondaryButtonText = text;
        this.secondaryButtonListener = listener;
        return this;
    }

    public ContentViewOptions setSecondaryButtonTheme(
            @LayoutRes int theme
    ) {
        this.secondaryButtonTheme = theme;
        return this;
    }

    public ContentViewOptions setSubtitle(@StringRes int textRes) {
        subtitleRes = textRes;
        return this;
    }

    public ContentViewOptions setSubtitle(String text) {
        subtitle = text;
        return this;
    }

    public ContentViewOptions setSubtitleColor(@ColorRes int colorRes) {
        subtitleColorRes = colorRes;
        return this;
    }

    /**
     * Keeps the listener together with the HTML resource; the plain subtitleRes and subtitle
     * fields are left as they are.
     */
    public ContentViewOptions setSubtitleHtml(@StringRes int textRes, KitValueListener<String> listener) {
        subtitleHtmlRes = textRes;
        subtitleHtmlListener = listener;
        return this;
    }

    public ContentViewOptions setTitle(@StringRes int textRes) {
        titleRes = textRes;
        return this;
    }

    public ContentViewOptions setTitle(String text) {
        title = text;
        return this;
    }

    public ContentViewOptions setTitleColor(@ColorRes int colorRes) {
        titleColorRes = colorRes;
        return this;
    }

    /**
     * Order matters: setImageRes resets videoAssetRes to null, so the video id is written only
     * after the placeholder, which stays in imageRes.
     */
    public ContentViewOptions setVideo(@RawRes int videoAssetRes, @ColorRes int overlayColorRes, @DrawableRes int placeholderImageRes) {
        setImageRes(placeholderImageRes);
        this.videoAssetRes = videoAssetRes;
        videoOverlayColorRes = overlayColorRes;
        return this;
    }
}
