/*
 * Implements the injectable ImagesApi interface by forwarding every call to the static Images
 * loader, so callers can load images through an injected object instead of static calls. Most
 * methods pass their arguments straight through. A few adapt them first: one turns a value
 * listener into an SvgListener, and another boxes an int size and fills the remaining arguments
 * with null.
 */
package ru.ralrovik.mlk.storage.images.gateways;

import android.graphics.drawable.PictureDrawable;
import android.widget.ImageView;

import java.io.File;

import javax.inject.Inject;

import ru.quararo.components.storage.images.ImagesApi;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.utils.imageloader.BaseImageLoader;

public class ImagesApiImpl
        implements ImagesApi {

    /**
     * Holds no state, so any instance behaves like any other; the Dagger factory builds a fresh
     * one on each get.
     */
    @Inject
    public ImagesApiImpl() {

    }

    @Override
    public Object bitmap(String url, Integer corner, BaseImageLoader.ImageListener listener) {
        return Images.bitmap(url, corner, listener);
    }

    @Override
    public void bitmap(String url, BaseImageLoader.ImageListener listener) {
        Images.bitmap(url, listener);
    }

    @Override
    public void cancelRequestForTarget(Object target) {
        Images.cancelRequestForTarget(target);
    }

    @Override
    public void circle(ImageView imageView, String url) {
        Images.circle(imageView, url);
    }

    @Override
    public void circle(ImageView imageView, String url, int errorStubId) {
        Images.circle(imageView, url, errorStubId);
    }

    @Override
    public void drawable(ImageView imageView, Integer drawableId) {
        Images.drawable(imageView, drawableId);
    }

    @Override
    public void file(ImageView imageView, File file, Integer errorStubId, Integer corners) {
        Images.file(imageView, file, errorStubId, corners);
    }

    @Override
    public void rounded(ImageView imageView, String url, Integer errorStubId, int borderRadius, BaseImageLoader.ImageListener listener) {
        Images.rounded(imageView, url, errorStubId, borderRadius, listener);
    }

    @Override
    public void svgUrl(ImageView imageView, String url) {
        Images.svgUrl(imageView, url);
    }

    @Override
    public void svgUrl(ImageView imageView, String url, int errorStubId, BaseImageLoader.SvgListener listener) {
        Images.svgUrl(imageView, url, errorStubId, listener);
    }

    @Override
    public void svgUrl(ImageView imageView, String url, IValueListener<PictureDrawable> listener) {
        // The method reference adapts the IValueListener to an SvgListener, forwarding each loader
        // callback to listener.value. The error stub is null on this path. A null listener throws
        // NullPointerException here, before Images is reached.
        Images.svgUrl(imageView, url, null, (BaseImageLoader.SvgListener) listener::value);
    }

    @Override
    public void svgUrl(String url, BaseImageLoader.SvgListener listener) {
        Images.svgUrl(url, listener);
    }

    @Override
    public void svgUrlSize(ImageView imageView, String url, int size) {
        // The size is boxed with Integer.valueOf and passed as the third argument, with null for
        // the last two. For example, 48 becomes Integer 48, with no stub and no listener.
        Images.svgUrl(imageView, url, Integer.valueOf(size), null, null);
    }

    @Override
    public void svgUrlStub(ImageView imageView, String url, int errorStubId) {
        Images.svgUrl(imageView, url, errorStubId);
    }

    @Override
    public void url(ImageView imageView, String url) {
        Images.url(imageView, url);
    }

    @Override
    public void url(ImageView imageView, String url, int errorStubId) {
        Images.url(imageView, url, errorStubId);
    }

    @Override
    public void url(ImageView imageView, String url, Integer errorStubId, boolean noCache, BaseImageLoader.ImageListener listener) {
        Images.url(imageView, url, errorStubId, noCache, listener);
    }

    @Override
    public void url(ImageView imageView, String url, BaseImageLoader.ImageListener listener) {
        Images.url(imageView, url, listener);
    }

    @Override
    public void url(ImageView imageView, String url, boolean noCache, BaseImageLoader.ImageListener listener) {
        Images.url(imageView, url, noCache, listener);
    }
}
