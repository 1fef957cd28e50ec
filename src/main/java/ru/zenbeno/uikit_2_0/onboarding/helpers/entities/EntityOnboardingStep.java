/*
 * Describes one onboarding step: an optional view to explain, a scroll mode, a list of highlight
 * areas and optional listeners for start, finish, close and button events. Each addHighlight
 * overload delegates to the four-argument form, passing null for missing corners and offset and
 * false for fullWidth. combineHighlights flags the step to have its highlights merged into one
 * area, with an optional radius and offset. Setters return this, so a step can be configured in
 * one chained expression.
 */
package ru.zenbeno.uikit_2_0.onboarding.helpers.entities;

import android.view.View;

import java.util.ArrayList;

import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;

public class EntityOnboardingStep
{
	/**
	 * Keeps highlights in the order they were added, and never holds an entry for a null view.
	 */
	private final ArrayList<EntityOnboardingHighlight> highlights = new ArrayList<>();
	private final View viewToExplain;
	private final ScrollMode scrollMode;
	
	private boolean combineHighlights;
	/**
	 * Zero unless set through the two-argument combineHighlights, and read only together with the
	 * combine flag.
	 */
	private int combinedHighlightRadius;
	private int combinedHighlightOffset;
	
	private KitEventListener closeAdditionalListener;
	private KitValueListener<String> buttonAdditionalListener;
	
	private KitEventListener stepFinishListener;
	private KitEventListener stepStartListener;
	
	public EntityOnboardingStep() {
		this(null, null);
	}
	
	public EntityOnboardingStep(View viewToExplain) {
		this(viewToExplain, null);
	}
	
	/**
	 * A null scroll mode becomes NO_SCROLL, so getScrollMode never returns null; the view to
	 * explain may stay null.
	 */
	public EntityOnboardingStep(View viewToExplain, ScrollMode scrollMode)
	{
		this.viewToExplain = viewToExplain;
		this.scrollMode = scrollMode == null ? ScrollMode.NO_SCROLL : scrollMode;
	}
	
	public EntityOnboardingStep(ScrollMode scrollMode) {
		this(null, scrollMode);
	}
	
	public EntityOnboardingStep addHighlight(View viewToHighlight) {
		return addHighlight(viewToHighlight, null);
	}
	
	public EntityOnboardingStep addHighlight(View viewToHighlight, Integer corners) {
		return addHighlight(viewToHighlight, corners, null);
	}
	
	public EntityOnboardingStep addHighlight(View viewToHighlight, Integer corners, Integer offset) {
		return addHighlight(viewToHighlight, corners, offset, false);
	}
	
	/**
	 * A null view is dropped without error and the step is still returned, so chains keep working
	 * even when a target view is missing.
	 */
	public EntityOnboardingStep addHighlight(View viewToHighlight, Integer corners, Integer offset, boolean fullWidth)
	{
		if(viewToHighlight != null) {
			highlights.add(new EntityOnboardingHighlight(viewToHighlight, corners, offset, fullWidth));
		}
		
		return this;
	}
	
	/**
	 * Leaves any radius and offset from an earlier two-argument call unchanged; on a fresh step
	 * both stay zero.
	 */
	public EntityOnboardingStep combineHighlights() {
		combineHighlights = true;
		return this;
	}
	
	public EntityOnboardingStep combineHighlights(int combinedHighlightRadius, int combinedHighlightOffset)
	{
		this.combinedHighlightRadius = combinedHighlightRadius;
		this.combinedHighlightOffset = combinedHighlightOffset;
		
		combineHighlights = true;
		return this;
	}
	
	public KitValueListener<String> getButtonAdditionalListener() {
		return buttonAdditionalListener;
	}
	
	public KitEventListener getCloseAdditionalListener() {
		return closeAdditionalListener;
	}
	
	public int getCombinedHighlightOffset() {
		return combinedHighlightOffset;
	}
	
	public int getCombinedHighlightRadius() {
		return combinedHighlightRadius;
	}
	
	/**
	 * Returns the live list, so changes made by a caller alter this step's highlights.
	 */
	public ArrayList<EntityOnboardingHighlight> getHighlights() {
		return highlights;
	}
	
	public ScrollMode getScrollMode() {
		return scrollMode;
	}
	
	public KitEventListener getStepFinishListener() {
		return stepFinishListener;
	}
	
	public KitEventListener getStepStartListener() {
		return stepStartListener;
	}
	
	public View getViewToExplain() {
		return viewToExplain;
	}
	
	public EntityOnboardingStep setButtonAdditionalListener(KitValueListener<String> listener) {
		this.buttonAdditionalListener = listener;
		return this;
	}
	
	public EntityOnboardingStep setCloseAdditionalListener(KitEventListener listener) {
		this.closeAdditionalListener = listener;
		return this;
	}
	
	public EntityOnboardingStep setFinishListener(KitEventListener listener) {
		this.stepFinishListener = listener;
		return this;
	}
	
	public EntityOnboardingStep setStartListener(KitEventListener listener) {
		this.stepStartListener = listener;
		return this;
	}
	
	public boolean shouldCombineHighlights() {
		return combineHighlights;
	}
	
	
	/**
	 * How the screen should scroll before the step is shown; NO_SCROLL is the default.
	 */
	public enum ScrollMode {
		NO_SCROLL,
		JUMP_TO_TOP,
		SMOOTH_TO_VIEW
	}
	
}
