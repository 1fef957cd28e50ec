/*
 * Builds a view's outline from its background's bounds, resized around the centre by the scale
 * factors, shifted by the offsets and given rounded corners. The setters only store values, which
 * are read on each getOutline call.
 */
package ru.zenbeno.uikit_2_0.common.custom_views;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

public class CustomOutlineProvider extends ViewOutlineProvider {

    /**
     * Reused across calls to hold the bounds being adjusted.
     */
    private final Rect rect = new Rect();

    private int offsetX = 0;
    private int offsetY = 0;
    private float scaleX = 1.0f;
    private float scaleY = 1.0f;
    private float cornerRadius = 2.0f;

    /**
     * Keeps the centre fixed: width 100 at scaleX 0.9 becomes 90, so dx is 5 and the left and
     * right edges each move in by 5; fractions are truncated by the int casts.
     */
    private void scale() {
        float width = rect.width() * scaleX;
        float height = rect.height() * scaleY;
        float dx = (rect.width() - width) / 2;
        float dy = (rect.height() - height) / 2;
        rect.set((int) (rect.left + dx),
                (int) (rect.top + dy),
                (int) (rect.right - dx),
                (int) (rect.bottom - dy));
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // The view needs a background drawable, since its bounds are the starting rectangle.
        view.getBackground().copyBounds(rect);

        scale();

        rect.offset(offsetX, offsetY);

        outline.setRoundRect(rect, cornerRadius);
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }
}
