/*
 * A RelativeLayout that stacks an image view under a full-size tint overlay and loads remote
 * images into it with the Universal Image Loader library. The first instance created builds the
 * shared display options and loader configuration and initializes the global ImageLoader; later
 * instances reuse them. A URI load runs asynchronously and shows the overlay while it runs, hiding
 * it however the load ends. It passes the decoded bitmap to the UILCallback only on success.
 */
package com.github.gallera.sdkkiozk.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.github.gallera.sdkkiozk.R;
import com.github.gallera.sdkkiozk.ui.utils.Sizes;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class UniversalImageView extends RelativeLayout {

    AppCompatImageView imageView;
    View tintView;
    UILCallback callback;
    public static DisplayImageOptions options;
    public static ImageLoaderConfiguration config;
    protected final ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Order matters: the scaleType XML attribute is used as an index into this array, so 0 means
     * CENTER, 1 CENTER_CROP and 7 MATRIX.
     */
    public static ImageView.ScaleType[] scaleTypes = new ImageView.ScaleType[]{ImageView.ScaleType.CENTER,ImageView.ScaleType.CENTER_CROP,
            ImageView.ScaleType.CENTER_INSIDE, ImageView.ScaleType.FIT_CENTER, ImageView.ScaleType.FIT_END,
            ImageView.ScaleType.FIT_START, ImageView.ScaleType.FIT_XY, ImageView.ScaleType.MATRIX};

    public UniversalImageView(Context context) {
        super(context);
        init(null);
    }

    public UniversalImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.UniversalImageView);
        init(a);
    }

    public UniversalImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.UniversalImageView);
        init(a);
    }

    /**
     * The drawable is detached before its bitmap is recycled, so the view never draws a recycled
     * bitmap. A drawable that is not a BitmapDrawable makes the cast throw; that exception is
     * caught and the image is left in place.
     */
    public void clearImage() {
        try {
            BitmapDrawable bd = (BitmapDrawable) imageView.getDrawable();
            if (bd != null && bd.getBitmap() != null) {
                imageView.setImageDrawable(null);
                bd.getBitmap().recycle();
            }
            imageView.invalidate();
            System.gc();
        } catch (Exception e) {

        }
    }

    /**
     * Returns null when nothing is set or when the drawable is not a BitmapDrawable, such as a
     * color drawable.
     */
    public Bitmap getBitmap() {
        if (imageView.getDrawable() != null && imageView.getDrawable() instanceof BitmapDrawable) {
            BitmapDrawable bd = (BitmapDrawable) imageView.getDrawable();
            if (bd != null && bd.getBitmap() != null)
                return bd.getBitmap();
        }
        return null;
    }

    protected void init(TypedArray attrs) {
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        LayoutParams plp = new LayoutParams(Sizes.dpToPxExt(48, getContext()), Sizes.dpToPxExt(48, getContext()));
        plp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

        imageView = new AppCompatImageView(getContext());
        imageView.setId(R.id.universalImageId);
        tintView = new View(getContext());

        imageView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        imageView.setLayoutParams(lp);
        tintView.setLayoutParams(lp);
        tintView.setVisibility(GONE);
        addView(imageView);
        addView(tintView);
        // Read from the withoutBackground attribute; when true, the loading and empty-URI
        // placeholders are transparent instead of black.
        boolean withBackground = false;
        if (attrs != null) {
            withBackground = attrs.getBoolean(R.styleable.UniversalImageView_withoutBackground, false);
            // The attribute is read as a raw integer and used as the array index, defaulting to 0
            // (CENTER), so it must be between 0 and 7. Without attributes, CENTER_CROP is used.
            imageView.setScaleType(scaleTypes[attrs.getLayoutDimension(R.styleable.UniversalImageView_scaleType, 0)]);
            attrs.recycle();
        } else
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Built only while still null, so the withBackground value of the first instance fixes the
        // placeholder color for all later ones. Images are cached on disk but not in memory, and
        // they are decoded in RGB_565 at the exact target size with EXIF orientation applied.
        if (options == null)
            options = new DisplayImageOptions.Builder()
                    .cacheInMemory(false)
                    .imageScaleType(ImageScaleType.EXACTLY)
                    .cacheOnDisk(true)
                    .delayBeforeLoading(1)
                    .showImageOnLoading(!withBackground ? android.R.color.black : android.R.color.transparent)
                    .showImageForEmptyUri(!withBackground ? android.R.color.black : android.R.color.transparent)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .considerExifParams(true)
                    .build();
        // Also built once, so ImageLoader.init runs only for the first instance. Loads run
        // last-in-first-out on five threads at priority 3 (NORM_PRIORITY 5 minus 2), so the most
        // recent requests start first. The disk cache holds up to 100 * 1024 * 1024 = 104,857,600
        // bytes, and images are stored there at no more than 1400 by 800.
        if (config == null) {
            config = new ImageLoaderConfiguration.Builder(getContext())
                    .threadPriority(Thread.NORM_PRIORITY - 2)
                    .defaultDisplayImageOptions(options)
                    .tasksProcessingOrder(QueueProcessingType.LIFO)
                    .imageDownloader(new AuthImageDownloader(getContext(), 10000, 10000))
                    .diskCacheExtraOptions(1400, 800, null)
                    .discCacheSize(100 * 1024 * 1024)
                    .threadPoolSize(5)
                    .build();
            ImageLoader.getInstance().init(config);
        }
    }

    public void setCallback(UILCallback callback) {
        this.callback = callback;
    }

    public void setImageBitmap(Bitmap bm) {
        imageView.setImageBitmap(bm);
    }

    public void setImageDrawable(Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }

    /**
     * A null url is ignored and the current image stays. Otherwise the old image is cleared so it
     * cannot show during the new load. The overlay is shown from the start until the load
     * completes, fails or is cancelled, and only completion reaches the callback.
     */
    public void setImageURI(String url) {
        if (url == null) return;
        imageView.setImageDrawable(null);
        imageView.setImageBitmap(null);
        imageLoader.displayImage(url, imageView, options, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String s, View view) {
                tintView.setVisibility(VISIBLE);
            }

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {
                tintView.setVisibility(GONE);
            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                tintView.setVisibility(GONE);
                if (callback!=null)
                    callback.loadingFinished(bitmap);
            }

            @Override
            public void onLoadingCancelled(String s, View view) {
                tintView.setVisibility(GONE);
            }
        });
    }

    /**
     * Loads exactly as setImageURI does, with the same options and the same listener behavior.
     */
    public void setImageURIHttps(String url) {
        if (url == null) return;
        imageView.setImageDrawable(null);
        imageView.setImageBitmap(null);
        imageLoader.displayImage(url, imageView, options, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String s, View view) {
                tintView.setVisibility(VISIBLE);
            }

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {
                tintView.setVisibility(GONE);
            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                tintView.setVisibility(GONE);
                if (callback!=null)
                    callback.loadingFinished(bitmap);
            }

            @Override
            public void onLoadingCancelled(String s, View view) {
                tintView.setVisibility(GONE);
            }
        });
    }

    /**
     * Before init has created imageView, such as during a call from the superclass constructor,
     * the container itself is scaled. After that, only the image and overlay layers are scaled and
     * the container keeps its own scale.
     */
    @Override
    public void setScaleY(float y) {
        if (imageView!=null) {
            imageView.setScaleY(y);
            tintView.setScaleY(y);
        }else
            super.setScaleY(y);
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        imageView.setScaleType(scaleType);
    }

    public interface UILCallback {
        void loadingStarted();
        void loadingFinished(Bitmap bitmap);
    }
}
