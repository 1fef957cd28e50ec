/*
 * Describes one view to cut out of the dim overlay: its corner radius, its padding around the
 * view, and whether the hole spans the full screen width.
 */
package ru.zenbeno.uikit_2_0.onboarding.helpers.entities;

import android.view.View;

public class EntityOnboardingHighlight
{
	private static final int CORNER_SHARP = 0;
	private static final int NO_OFFSET = 0;
	
	private final View viewToHighlight;
	private final int corners;
	private final int offset;
	private final boolean fullWidth;
	
	public EntityOnboardingHighlight(View viewToHighlight, Integer corners, Integer offset, boolean fullWidth) {
		this.viewToHighlight = viewToHighlight;
		// Null or negative corners and offset fall back to zero, so the getters never return a
		// negative value: offset -4 becomes 0, while 6 stays 6.
		this.corners = corners == null || corners < 0 ? CORNER_SHARP : corners;
		this.offset = offset == null || offset < 0 ? NO_OFFSET : offset;
		this.fullWidth = fullWidth;
	}
	
	public int getCorners() {
		return corners;
	}
	
	public int getOffset() {
		return offset;
	}
	
	public View getViewToHighlight() {
		return viewToHighlight;
	}
	
	public boolean isFullWidth() {
		return fullWidth;
	}
}
