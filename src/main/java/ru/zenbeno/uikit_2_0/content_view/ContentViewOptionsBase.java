/*
 * Holds every content view option in protected fields and answers the IContentViewOptions getters
 * by returning those fields directly, with no defaults or validation. Optional text, listeners,
 * loader and video use reference types that stay null until a subclass sets them. Colors, themes
 * and the image id are primitive ints, so they read as 0 when unset. Subclasses change the image
 * through setImageRes, which first calls resetImage, so a new image drops any earlier loader and
 * video.
 */
package ru.zenbeno.uikit_2_0.content_view;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitImageLoader;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;

public abstract class ContentViewOptionsBase implements IContentViewOptions {
    protected KitImageLoader imageLoader;
    /**
     * Primitive, so it reads 0 until set; when a video is configured it holds the placeholder
     * drawable.
     */
    protected int imageRes;
    protected KitClickListener primaryButtonListener;
    protected boolean primaryButtonShowProgress;
    protected String primaryButtonText;
    /**
     * Null means no resource text was given; it is independent of primaryButtonText, and both may
     * be non-null together.
     */
    protected Integer primaryButtonTextRes;
    @LayoutRes
    protected int primaryButtonTheme;
    protected KitClickListener secondaryButtonListener;
    protected String secondaryButtonText;
    protected Integer secondaryButtonTextRes;
    @LayoutRes
    protected int secondaryButtonTheme;
    protected String subtitle;
    @ColorRes
    protected int subtitleColorRes;
    protected KitValueListener<String> subtitleHtmlListener;
    protected Integer subtitleHtmlRes;
    protected Integer subtitleRes;
    protected String title;
    @ColorRes
    protected int titleColorRes;
    protected Integer titleRes;
    @RawRes
    @Nullable
    protected Integer videoAssetRes;
    @ColorRes
    protected int videoOverlayColorRes;

    @Nullable
    @Override
    public KitImageLoader getImageLoader() {
        return imageLoader;
    }

    @Override
    public int getImageRes() {
        return imageRes;
    }

    @Nullable
    @Override
    public KitClickListener getPrimaryButtonListener() {
        return primaryButtonListener;
    }

    @Nullable
    @Override
    public String getPrimaryButtonText() {
        return primaryButtonText;
    }

    @Nullable
    @Override
    public Integer getPrimaryButtonTextRes() {
        return primaryButtonTextRes;
    }

    @Override
    public int getPrimaryButtonTheme() {
        return primaryButtonTheme;
    }

    @Nullable
    @Override
    public KitClickListener getSecondaryButtonListener() {
        return secondaryButtonListener;
    }

    @Nullable
    @Override
    public String getSecondaryButtonText() {
        return secondaryButtonText;
    }

    @Nullable
    @Override
    public Integer getSecondaryButtonTextRes() {
        return secondaryButtonTextRes;
    }

    @Override
    public int getSecondaryButtonTheme() {
        return secondaryButtonTheme;
    }

    @Nullable
    @Override
    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public int getSubtitleColorRes() {
        return subtitleColorRes;
    }

    @Nullable
    @Override
    public KitValueListener<String> getSubtitleHtmlListener() {
        return subtitleHtmlListener;
    }

    @Nullable
    @Override
    public Integer getSubtitleHtmlRes() {
        return subtitleHtmlRes;
    }

    @Nullable
    @Override
    public Integer getSubtitleRes() {
        return subtitleRes;
    }

    @Nullable
    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public int getTitleColorRes() {
        return titleColorRes;
    }

    @Nullable
    @Override
    public Integer getTitleRes() {
        return titleRes;
    }

    @Nullable
    @Override
    public Integer getVideoAssetRes() {
        return videoAssetRes;
    }

    @Override
    public int getVideoOverlayColorRes() {
        return videoOverlayColorRes;
    }

    @Override
    public boolean primaryButtonShowProgress() {
        return primaryButtonShowProgress;
    }

    /**
     * Clears loader and video but leaves imageRes untouched, because setImageRes writes the new id
     * right after.
     */
    protected void resetImage() {
        imageLoader = null;
        videoAssetRes = null;
    }

    /**
     * The reset runs first so the result reflects only this image; a subclass adding a loader or
     * video must assign it after this call, or the reset would erase it.
     */
    protected void setImageRes(int imageRes) {
        resetImage();
        this.imageRes = imageRes;
    }
}
