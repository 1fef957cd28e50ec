/*
 * Image view that shows URLs through CircleBitmapDisplayer, so loaded images get rounded corners
 * or a circle. The radius is read from the UIV_radius attribute at construction and passed into a
 * new displayer on each setImageURI call. The superclass supplies the inner image view, the tint
 * overlay and the shared loader setup.
 */
package com.github.gallera.storieslib.widgets.image;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;

import com.github.gallera.storieslib.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class CircleUniversalImageView extends UniversalImageView {

  int radius = -1;

  public CircleUniversalImageView(Context context) {
    super(context);
    // The superclass constructor has already run its own init(TypedArray). This private init only
    // reads the radius; with null attrs it keeps the default -1 (fit to canvas).
    init(context, null);
  }

  public CircleUniversalImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  public CircleUniversalImageView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context, attrs);
  }

  private void init(Context context, AttributeSet attrs) {
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleUniversalImageView);
    radius = typedArray.getInt(R.styleable.CircleUniversalImageView_UIV_radius, -1);
    typedArray.recycle();
  }

  /**
   * Clears the inner view's background before setting a resource drawable; this drawable is not
   * rounded because no displayer is involved.
   */
  public void setImageDrawable(int id) {
    imageView.setBackgroundDrawable(null);
    imageView.setImageDrawable(getResources().getDrawable(id));
  }

  @Override
  public void setImageURI(String url) {
    // A null url leaves the current image untouched. Unlike in the superclass, imageUrl is never
    // recorded here.
    if (url == null) {
      return;
    }
    this.setBackgroundDrawable(null);
    // These per-call options replace the shared static ones, so there is no black loading
    // placeholder and images are cached on disk only.
    DisplayImageOptions displayImageOptions = new DisplayImageOptions.Builder()
            .displayer(new CircleBitmapDisplayer(radius))
            .cacheInMemory(false)
            .cacheOnDisk(true)
            .considerExifParams(true)
            .build();

    // Every callback is empty, so the tint overlay is never shown for these loads.
    imageLoader.displayImage(url, imageView, displayImageOptions, new ImageLoadingListener() {
      @Override
      public void onLoadingStarted(String imageUri, View view) {
      }

      @Override
      public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
      }

      @Override
      public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
      }

      @Override
      public void onLoadingCancelled(String imageUri, View view) {
      }
    });
  }
}
