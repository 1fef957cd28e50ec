/*
 * Draws a loaded bitmap with rounded corners or as a circle. The displayer wraps each bitmap in a
 * CircleDrawable, which reuses the parent drawable's rect and shader paint and picks the corner
 * radius at draw time. A radius of -1 fits the circle to the canvas.
 */
package com.github.gallera.storieslib.widgets.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.github.gallera.storieslib.backlib.backend.utils.Sizes;
import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

public class CircleBitmapDisplayer extends RoundedBitmapDisplayer {

  int radius = -1;

  public CircleBitmapDisplayer(int radius) {
    // Corner radius 0 goes to the parent because CircleDrawable computes its own radius on every
    // draw.
    super(0);
    this.radius = radius;
  }

  @Override
  public void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
    // Only ImageViewAware targets are accepted; any other target gets IllegalArgumentException
    // before a drawable is built.
    if (imageAware instanceof ImageViewAware == false) {
      throw new IllegalArgumentException("ImageAware should wrap ImageView. ImageViewAware is expected.");
    } else {
      imageAware.setImageDrawable(new CircleDrawable(bitmap, this.margin, radius));
    }
  }

  public static class CircleDrawable extends RoundedDrawable {

    private int radius = -1;
    private Bitmap mBitmap;

    public CircleDrawable(Bitmap bitmap, int margin, int radius) {
      super(bitmap, 0, margin);
      this.radius = radius;
      this.mBitmap = bitmap;
    }

    @Override
    public void draw(Canvas canvas) {
      // radius is kept in dp; the pixel value is computed per draw
      int drawRadius;
      // With -1, the radius is half of one canvas side, chosen by the bitmap's shape. For example,
      // a 200x100 bitmap on a 300x150 canvas gives 150 / 2 = 75, so the shorter side is fully
      // rounded.
      if (radius == -1) {
        if (mBitmap.getWidth() > mBitmap.getHeight()) {
          drawRadius = canvas.getHeight() / 2;
        } else {
          drawRadius = canvas.getWidth() / 2;
        }
      } else {
        drawRadius = Sizes.dpToPxExt(this.radius);
      }
      RectF rect = this.mRect;
      canvas.drawRoundRect(rect, drawRadius, drawRadius, this.paint);
    }

  }
}
