/*
 * Stand-in for the barcode scanner library's view finder contract (me.dm7 barcodescanner, not
 * served): what the scanner view tells the frame drawn over its preview.
 */
package me.dm7.barcodescanner.core;

import android.graphics.Rect;

public interface IViewFinder {

    void setLaserColor(int laserColor);

    void setMaskColor(int maskColor);

    void setBorderColor(int borderColor);

    void setBorderStrokeWidth(int borderStrokeWidth);

    void setBorderLineLength(int borderLineLength);

    void setLaserEnabled(boolean isLaserEnabled);

    void setBorderCornerRounded(boolean isBorderCornersRounded);

    void setBorderAlpha(float alpha);

    void setBorderCornerRadius(int borderCornersRadius);

    void setViewFinderOffset(int offset);

    void setSquareViewFinder(boolean isSquareViewFinder);

    /** Lays the frame out for the current size; called when the camera starts. */
    void setupViewFinder();

    Rect getFramingRect();
}
