/*
 * Layout that wraps an AppCompatImageView filling its bounds, with a black_50 tint view layered
 * above it, and loads remote images into the inner view with Universal Image Loader. Each init run
 * builds the child views. It then lazily creates the static DisplayImageOptions and
 * ImageLoaderConfiguration shared by all instances and initialises the ImageLoader singleton,
 * which displayImage needs first. loadImageToCache repeats that lazy setup so preloading works
 * before any view exists. The URL setters clear the old picture, start an asynchronous load and
 * show the tint only while the load runs.
 */
package com.github.gallera.storieslib.widgets.image;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.github.gallera.storieslib.R;
import com.github.gallera.storieslib.backlib.backend.utils.Sizes;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class UniversalImageView extends RelativeLayout {
  protected final ImageLoader imageLoader = ImageLoader.getInstance();
  /**
   * Holds the last URL passed to setImageURI, including null; setImageURIWithFade does not update
   * it.
   */
  public String imageUrl = null;
  View tintView;
  AppCompatImageView imageView;
  public static DisplayImageOptions options;
  public static ImageLoaderConfiguration config;
  /**
   * The integer read from UIV_scaleType picks an entry by position; for example, 1 selects
   * CENTER_CROP.
   */
  public static ImageView.ScaleType[] scaleTypes =
    {
      ImageView.ScaleType.CENTER,
      ImageView.ScaleType.CENTER_CROP,
      ImageView.ScaleType.CENTER_INSIDE,
      ImageView.ScaleType.FIT_CENTER,
      ImageView.ScaleType.FIT_END,
      ImageView.ScaleType.FIT_START,
      ImageView.ScaleType.FIT_XY,
      ImageView.ScaleType.MATRIX
    };

  public UniversalImageView(Context context) {
    super(context);
    init(null);
  }

  public UniversalImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UniversalImageView);
    init(typedArray);
    typedArray.recycle();
  }

  public UniversalImageView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UniversalImageView);
    init(typedArray);
    typedArray.recycle();
  }

  public static void loadImageToCache(String url, Context context) {
    // The static options are built once, by whichever runs first of this method or init; later
    // calls reuse them.
    if (options == null) {
      options = new DisplayImageOptions.Builder()
              .cacheInMemory(false)
              .imageScaleType(ImageScaleType.EXACTLY)
              .cacheOnDisk(true)
              .delayBeforeLoading(1)
              .showImageOnLoading(android.R.color.black)
              .showImageForEmptyUri(android.R.color.black)
              .bitmapConfig(Bitmap.Config.RGB_565)
              .considerExifParams(true).build();
    }

    if (config == null) {
      // Priority is NORM_PRIORITY - 2 = 3, the newest requests run first (LIFO), five threads are
      // used, and the disk cache holds 100 * 1024 * 1024 = 104857600 bytes. Images saved to disk
      // are limited to 1400x800.
      config = new ImageLoaderConfiguration.Builder(context)
              .threadPriority(Thread.NORM_PRIORITY - 2)
              .defaultDisplayImageOptions(options)
              .tasksProcessingOrder(QueueProcessingType.LIFO)
              .imageDownloader(new AuthImageDownloader(context, 10000, 10000))
              .diskCacheExtraOptions(1400, 800, null)
              .discCacheSize(100 * 1024 * 1024)
              .threadPoolSize(5)
              .build();

      // The config null check means this class initialises the singleton only once.
      ImageLoader.getInstance().init(config);
    }

    // With a null listener, the image is only fetched and written to the disk cache, since memory
    // caching is off in the options.
    ImageLoader.getInstance().loadImage(url, options, null);
  }

  protected void init(TypedArray typedArray) {
    // -1 is MATCH_PARENT, so both the image and the tint fill the layout.
    LayoutParams layoutParams = new LayoutParams(-1, -1);
    LayoutParams progressParams = new LayoutParams(Sizes.dpToPxExt(48), Sizes.dpToPxExt(48));
    progressParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
    imageView = new AppCompatImageView(getContext());
    imageView.setId(R.id.universalImageId);
    tintView = new View(getContext());
    tintView.setBackgroundColor(getResources().getColor(R.color.black_50));
    imageView.setLayoutParams(layoutParams);
    tintView.setLayoutParams(layoutParams);
    tintView.setVisibility(GONE);
    // The tint is added after the image so that it is drawn on top.
    addView(imageView);
    addView(tintView);
    if (typedArray != null) {
      // getLayoutDimension returns the raw integer and defaults to 0 (CENTER) when the attribute
      // is absent. A value outside 0..7 throws ArrayIndexOutOfBoundsException.
      imageView.setScaleType(scaleTypes[typedArray.getLayoutDimension(R.styleable.UniversalImageView_UIV_scaleType, 0)]);
      if (typedArray.getDrawable(R.styleable.UniversalImageView_UIV_drawable) != null) {
        imageView.setImageDrawable(typedArray.getDrawable(R.styleable.UniversalImageView_UIV_drawable));
      }
    } else {
      // Code-only construction passes null and gets CENTER_CROP, instead of the CENTER that an
      // absent XML attribute gives.
      imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    if (options == null) {
      // RGB_565 uses 2 bytes per pixel instead of 4, EXACTLY decodes to the target size, and the
      // loading and empty-URI states show solid black.
      options = new DisplayImageOptions.Builder()
              .cacheInMemory(false)
              .imageScaleType(ImageScaleType.EXACTLY)
              .cacheOnDisk(true)
              .delayBeforeLoading(1)
              .showImageOnLoading(android.R.color.black)
              .showImageForEmptyUri(android.R.color.black)
              .bitmapConfig(Bitmap.Config.RGB_565)
              .considerExifParams(true).build();
    }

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

  public void setImageBitmap(Bitmap bitmap) {
    imageView.setImageBitmap(bitmap);
  }

  public void setImageDrawable(Drawable drawable) {
    imageView.setImageDrawable(drawable);
  }

  public void setImageURI(String url) {
    imageUrl = url;
    Log.d("imageLoading", "started0" + url);
    // imageUrl has already been set to null before this early return.
    if (url == null) {
      return;
    }
    // Clearing first keeps the previous picture from showing while the new one loads.
    imageView.setImageDrawable(null);
    imageView.setImageBitmap(null);
    String imageLoaderUrl = url;
    imageLoader.displayImage(imageLoaderUrl, imageView, options, new ImageLoadingListener() {
      @Override
      public void onLoadingStarted(String imageUri, View view) {
        // The tint stays visible until the complete, failed or cancelled callback hides it.
        tintView.setVisibility(VISIBLE);
      }

      @Override
      public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        Log.e("imageLoading", imageUri + " failed");
        // failReason or its cause may be null, so the stack trace is printed only when both exist.
        if (failReason != null && failReason.getCause() != null) {
          failReason.getCause().printStackTrace();
        }
        tintView.setVisibility(GONE);
      }

      @Override
      public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        tintView.setVisibility(GONE);
      }

      @Override
      public void onLoadingCancelled(String imageUri, View view) {
        tintView.setVisibility(GONE);
      }
    });
  }

  /**
   * Runs the same load as setImageURI, except that imageUrl is not recorded and failures are not
   * logged. The shared options set no displayer, so the image appears the same way as in
   * setImageURI.
   */
  public void setImageURIWithFade(String url) {
    if (url == null) {
      return;
    }
    imageView.setImageDrawable(null);
    imageView.setImageBitmap(null);
    String imageLoaderUrl = url;
    imageLoader.displayImage(imageLoaderUrl, imageView, options, new ImageLoadingListener() {
      @Override
      public void onLoadingStarted(String imageUri, View view) {
        tintView.setVisibility(VISIBLE);
      }

      @Override
      public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        tintView.setVisibility(GONE);
      }

      @Override
      public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        tintView.setVisibility(GONE);
      }

      @Override
      public void onLoadingCancelled(String imageUri, View view) {
        tintView.setVisibility(GONE);
      }
    });
  }

  public void setScaleType(ImageView.ScaleType scaleType) {
    imageView.setScaleType(scaleType);
  }
}
