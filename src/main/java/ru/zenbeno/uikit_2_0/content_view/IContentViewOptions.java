/*
 * Read-only contract for content view options, with one getter per setting. Optional text,
 * listeners, the image loader and the video return nullable values, while the image, colors and
 * button themes are plain int resource ids. ContentViewOptionsBase implements every getter by
 * returning its stored field.
 */
package ru.zenbeno.uikit_2_0.content_view;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitImageLoader;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;

public interface IContentViewOptions {
    @Nullable
    KitImageLoader getImageLoader();

    @DrawableRes
    int getImageRes();

    @Nullable
    KitClickListener getPrimaryButtonListener();

    @Nullable
    String getPrimaryButtonText();

    @Nullable
    Integer getPrimaryButtonTextRes();

    @LayoutRes
    int getPrimaryButtonTheme();

    @Nullable
    KitClickListener getSecondaryButtonListener();

    @Nullable
    String getSecondaryButtonText();

    @Nullable
    Integer getSecondaryButtonTextRes();

    @LayoutRes
    int getSecondaryButtonTheme();

    @Nullable
    String getSubtitle();

    @ColorRes
    int getSubtitleColorRes();

    @Nullable
    KitValueListener<String> getSubtitleHtmlListener();

    @Nullable
    Integer getSubtitleHtmlRes();

    @Nullable
    Integer getSubtitleRes();

    @Nullable
    String getTitle();

    @ColorRes
    int getTitleColorRes();

    @Nullable
    Integer getTitleRes();

    @Nullable
    Integer getVideoAssetRes();

    @ColorRes
    int getVideoOverlayColorRes();

    /**
     * Unlike the other members it has no get prefix; it reports the showProgress flag passed to
     * setPrimaryButton in ContentViewOptions.
     */
    boolean primaryButtonShowProgress();
}
