/*
 * Draws a full-screen dim layer with transparent holes over chosen views. Callers pass highlights
 * to setHighlights or setHighlightsCombined, which copy them into this view's list and set the
 * combine mode. onDraw then fills an off-screen bitmap with the dim color, measures every target
 * view relative to this view, and erases either one rounded rectangle per target or one rectangle
 * enclosing all of them. The bitmap is drawn onto the view's canvas at the end.
 */
package ru.zenbeno.uikit_2_0.onboarding.helpers.views;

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

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.common.utils.display.KitUtilDisplay;
import ru.zenbeno.uikit_2_0.onboarding.helpers.entities.EntityOnboardingHighlight;

public class Highlight extends View
{
	private static final int SCREEN_LEFT = 0;
	/**
	 * Display width read once at construction, used as the right edge of full-width holes.
	 */
	private final int screenRight;
	
	private final Canvas highlightCanvas;
	private final ArrayList<EntityOnboardingHighlight> highlights;
	private final RectF highlightRect;
	private final RectF highlightCombinedRect;
	/**
	 * Reused buffers for getLocationInWindow, so drawing does not allocate location arrays.
	 */
	private final int[] screenLocation;
	private final int[] holeLocation;
	
	private final Paint clearPaint;
	private final int dimColor;
	/**
	 * Sized to the display width and full height, and reused for every frame.
	 */
	private final Bitmap bitmap;
	
	private int combinedHighlightRadius;
	private int combinedHighlightOffset;
	
	private boolean combineHighlights = false;
	
	public Highlight(Context context) {
		this(context, null);
	}
	
	public Highlight(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public Highlight(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		
		highlightCanvas = new Canvas();
		highlights = new ArrayList<>();
		highlightRect = new RectF();
		highlightCombinedRect = new RectF();
		screenLocation = new int[2];
		holeLocation = new int[2];
		screenRight = KitUtilDisplay.getDisplayWidth(getContext());
		
		clearPaint = new Paint();
		// With alpha 0 and DST_IN, the destination is multiplied by the source alpha of zero, so
		// every shape drawn with this paint becomes a fully transparent hole in the dim layer.
		clearPaint.setAlpha(0);
		clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
		clearPaint.setAntiAlias(true);
		
		dimColor = getResources().getColor(R.color.uikit_onboarding_highlight_dim);
		bitmap = Bitmap.createBitmap(KitUtilDisplay.getDisplayWidth(context), KitUtilDisplay.getDisplayFullHeight(context), Bitmap.Config.ARGB_8888);
	}
	
	
	/**
	 * Converts the target's window position into this view's coordinates; screenLocation must
	 * already hold this view's position. Example: target at (100, 400) and overlay at (0, 80) give
	 * the rect 100,320 to 100+width,320+height.
	 */
	private RectF highlightHoleFromView(EntityOnboardingHighlight viewHole)
	{
		viewHole.getViewToHighlight().getLocationInWindow(holeLocation);
		
		final int holeLeftScreen = holeLocation[0] - screenLocation[0];
		final int holeTopScreen = holeLocation[1] - screenLocation[1];
		
		return new RectF(
			holeLeftScreen, holeTopScreen,
			holeLeftScreen + viewHole.getViewToHighlight().getWidth(),
			holeTopScreen + viewHole.getViewToHighlight().getHeight());
	}
	
	private void prepareHighlights(ArrayList<EntityOnboardingHighlight> highlights)
	{
		// Copies the entries, so later adds or removes on the caller's list do not change what is
		// drawn.
		this.highlights.clear();
		this.highlights.addAll(highlights);
	}
	
	@Override
	protected void onDraw(Canvas c)
	{
		// Once a bitmap is attached from an earlier frame, multiplying by transparent clears it,
		// so each frame starts from an empty layer before the dim fill.
		highlightCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.MULTIPLY);
		
		highlightCanvas.setBitmap(bitmap);
		highlightCanvas.drawColor(dimColor);
		
		// Must run before any highlightHoleFromView call, which subtracts this position.
		getLocationInWindow(screenLocation);
		
		if (combineHighlights)
		{
			// Seeding the union with the first hole makes the min/max loop grow from a real rect
			// rather than from 0,0. Reading element 0 relies on setHighlightsCombined turning
			// combine on only for a non-empty list.
			final RectF firstHole = highlightHoleFromView(highlights.get(0));
			
			highlightCombinedRect.left = firstHole.left;
			highlightCombinedRect.top = firstHole.top;
			highlightCombinedRect.right = firstHole.right;
			highlightCombinedRect.bottom = firstHole.bottom;
		}
		
		for(EntityOnboardingHighlight highlight : highlights)
		{
			final RectF viewHole = highlightHoleFromView(highlight);
			
			// A full-width hole runs from 0 to screenRight and ignores the offset horizontally;
			// otherwise a 50 to 150 view with offset 8 becomes 42 to 158, and its top and bottom
			// also move out by 8.
			highlightRect.left = highlight.isFullWidth() ? SCREEN_LEFT : viewHole.left - highlight.getOffset();
			highlightRect.top = viewHole.top - highlight.getOffset();
			highlightRect.right = highlight.isFullWidth() ? screenRight : viewHole.right + highlight.getOffset();
			highlightRect.bottom = viewHole.bottom + highlight.getOffset();
			
			if (combineHighlights)
			{
				// The union uses the raw view bounds, so per-highlight offset, corners and
				// fullWidth have no effect in combined mode.
				highlightCombinedRect.left = Math.min(highlightCombinedRect.left, viewHole.left);
				highlightCombinedRect.right = Math.max(highlightCombinedRect.right, viewHole.right);
				highlightCombinedRect.top = Math.min(highlightCombinedRect.top, viewHole.top);
				highlightCombinedRect.bottom = Math.max(highlightCombinedRect.bottom, viewHole.bottom);
			}
			else if (highlight.getViewToHighlight().getWidth() > 0)
			{
				highlightCanvas.drawRoundRect(highlightRect, highlight.getCorners(), highlight.getCorners(), clearPaint);
			}
		}
		
		if (combineHighlights)
		{
			// Example: a union of 40..200 by 300..380 with offset 10 is cut as 30..210 by
			// 290..390, rounded by combinedHighlightRadius.
			highlightRect.left = highlightCombinedRect.left - combinedHighlightOffset;
			highlightRect.right = highlightCombinedRect.right + combinedHighlightOffset;
			highlightRect.top = highlightCombinedRect.top - combinedHighlightOffset;
			highlightRect.bottom = highlightCombinedRect.bottom + combinedHighlightOffset;
			
			highlightCanvas.drawRoundRect(highlightRect, combinedHighlightRadius, combinedHighlightRadius, clearPaint);
		}
		
		super.onDraw(c);
		
		// Drawn at this view's own top-left corner, so hole coordinates measured relative to this
		// view line up.
		c.drawBitmap(bitmap, SCREEN_LEFT, SCREEN_LEFT, null);
	}
	
	
	public void setHighlights(ArrayList<EntityOnboardingHighlight> highlights)
	{
		prepareHighlights(highlights);
		
		// Switches back to one separate hole per highlight.
		combineHighlights = false;
	}
	
	public void setHighlightsCombined(ArrayList<EntityOnboardingHighlight> highlights, int radius, int offset)
	{
		prepareHighlights(highlights);
		
		// Combined mode is only enabled for a non-empty list, which onDraw needs before it reads
		// the first entry.
		combineHighlights = !this.highlights.isEmpty();
		combinedHighlightRadius = radius;
		combinedHighlightOffset = offset;
	}
}
