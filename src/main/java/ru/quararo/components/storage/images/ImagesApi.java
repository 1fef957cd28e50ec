/*
 * Declares the image-loading operations callers use to put an SVG from a URL, a bitmap from a URL,
 * a drawable resource or a local file into an ImageView. Overloads add a stub, error or
 * placeholder resource, a target size, a circle or rounded-corner shape, a cache switch or cache
 * time, or a listener for the outcome. The two bitmap methods load by URL without a view and
 * report only through the listener. cancelRequestForTarget takes any object as the target whose
 * pending load is to be stopped.
 */
package ru.quararo.components.storage.images;

import android.graphics.drawable.PictureDrawable;
import android.widget.ImageView;

import java.io.File;

import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.utils.imageloader.BaseImageLoader;

public interface ImagesApi {

    void svgUrlStub(ImageView imageView, String url, int stubResId);

    void svgUrlSize(ImageView imageView, String url, int drawableSize);

    void svgUrl(ImageView imageView, String url);

    void svgUrl(String url, BaseImageLoader.SvgListener listener);

    void svgUrl(ImageView imageView, String url, IValueListener<PictureDrawable> valueListener);

    void svgUrl(ImageView imageView, String url, int drawableSize, BaseImageLoader.SvgListener listener);

    void circle(ImageView imageView, String url);

    void circle(ImageView imageView, String url, int cacheTime);

    void rounded(ImageView imageView, String url, Integer errorResId, int radiusDp, BaseImageLoader.ImageListener listener);

    void drawable(ImageView imageView, Integer drawableResId);

    void file(ImageView imageView, File file, Integer errorResId, Integer placeholderResId);

    void url(ImageView imageView, String url);

    void url(ImageView imageView, String url, int errorResId);

    void url(ImageView imageView, String url, BaseImageLoader.ImageListener listener);

    void url(ImageView imageView, String url, boolean useCache, BaseImageLoader.ImageListener listener);

    Object bitmap(String url, Integer cacheSeconds, BaseImageLoader.ImageListener listener);

    void bitmap(String url, BaseImageLoader.ImageListener listener);

    void url(ImageView imageView, String url, Integer errorResId, boolean useCache, BaseImageLoader.ImageListener listener);

    void cancelRequestForTarget(Object target);
}
