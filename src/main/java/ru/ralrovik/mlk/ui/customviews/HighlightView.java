/*
 * Draws a dimming layer over the screen with rounded transparent holes cut where each registered
 * onboarding view sits. Each frame is composed in an off-screen bitmap the size of the display: it
 * is cleared, filled with the dim color, punched with one hole per highlight, and then copied onto
 * the view's canvas. Hole positions come from window coordinates, so the holes follow the
 * highlighted views wherever those views are laid out.
 */
package ru.ralrovik.mlk.ui.customviews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import ru.zenbeno.uikit_2_0.common.utils.display.KitUtilDisplay;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.onboarding.EntityOnboardingHighlight;

public class HighlightView extends View {

    private final Canvas highlightCanvas = new Canvas();
    private final ArrayList<EntityOnboardingHighlight> highlights = new ArrayList<>();
    private final RectF highlightRect = new RectF();
    private final int[] screenLocation = new int[2];
    private final int[] holeLocation = new int[2];
    private final int dimColor;
    /**
     * Sized once from the display's width and full height, so the layer covers the whole screen
     * whatever this view's own bounds are.
     */
    private final Bitmap bitmap;
    private final Paint holePaint = new Paint();

    public HighlightView(Context context) {
        this(context, null);
    }

    public HighlightView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HighlightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // With zero source alpha, DST_IN keeps destination pixels only where the source is opaque,
        // so every shape drawn with this paint leaves fully transparent pixels.
        holePaint.setAlpha(0);
        holePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        holePaint.setAntiAlias(true);

        dimColor = getResources().getColor(R.color.onboarding_dim);

        bitmap = Bitmap.createBitmap(KitUtilDisplay.getDisplayWidth(context), KitUtilDisplay.getDisplayFullHeight(context), Bitmap.Config.ARGB_8888);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Multiplying by transparent clears the pixels left from the previous frame before the dim
        // fill is drawn again.
        highlightCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.MULTIPLY);

        highlightCanvas.setBitmap(bitmap);
        highlightCanvas.drawColor(dimColor);

        getLocationInWindow(screenLocation);

        for (EntityOnboardingHighlight highlight : highlights) {

            highlight.getViewToHighlight().getLocationInWindow(holeLocation);

            // Subtracting this view's window position turns the target's window position into
            // coordinates inside this view. For example, a target at 40,500 and this view at 0,80
            // give 40,420.
            int left = (holeLocation[0] - screenLocation[0]);
            int top = (holeLocation[1] - screenLocation[1]);

            // The horizontal offset narrows the hole on both sides, while its vertical extent
            // matches the target exactly.
            highlightRect.left = left + highlight.getOffsetHrz();
            highlightRect.top = top;
            highlightRect.right = left + highlight.getViewToHighlight().getWidth() - highlight.getOffsetHrz();
            highlightRect.bottom = top + highlight.getViewToHighlight().getHeight();

            highlightCanvas.drawRoundRect(highlightRect, highlight.getCorners(), highlight.getCorners(), holePaint);
        }

        canvas.drawBitmap(bitmap, 0, 0, null);

        super.onDraw(canvas);
    }

    /**
     * Copies the entries, so later changes to the caller's list do not affect drawing. It does not
     * invalidate, so new holes appear on the next redraw.
     */
    public void setHighlights(ArrayList<EntityOnboardingHighlight> highlights) {
        this.highlights.clear();
        this.highlights.addAll(highlights);
    }
}
