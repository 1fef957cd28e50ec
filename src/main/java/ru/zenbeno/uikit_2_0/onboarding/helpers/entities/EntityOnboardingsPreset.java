/*
 * Groups the onboardings of one screen under string ids, together with the screen id, the scroll
 * container and a listener for when onboarding finishes. addOnboarding filters what goes in, and
 * getOnboarding looks entries up by id.
 */
package ru.zenbeno.uikit_2_0.onboarding.helpers.entities;

import android.text.TextUtils;

import androidx.core.widget.NestedScrollView;

import java.util.HashMap;

import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;

public class EntityOnboardingsPreset
{
	private final KitEventListener finishListener;
	private final NestedScrollView scroll;
	private final HashMap<String, EntityOnboarding> onboardings = new HashMap<>();
	private final String screenId;
	
	public EntityOnboardingsPreset(String screenId, NestedScrollView scroll, KitEventListener finishListener)
	{
		this.screenId = screenId;
		this.scroll = scroll;
		this.finishListener = finishListener;
	}
	
	public EntityOnboardingsPreset addOnboarding(String onboardingId, EntityOnboarding onboarding)
	{
		// Rejects a null or empty id, a null onboarding, and an onboarding with no steps, so every
		// stored entry has at least one step. Reusing an id replaces the earlier onboarding.
		if (!TextUtils.isEmpty(onboardingId) && onboarding != null && !onboarding.getSteps().isEmpty())
		{
			onboardings.put(onboardingId, onboarding);
		}
		
		return this;
	}
	
	public KitEventListener getFinishListener() {
		return finishListener;
	}
	
	/**
	 * Returns null for an id that was never added or was rejected.
	 */
	public EntityOnboarding getOnboarding(String onboardingId) {
		return onboardings.get(onboardingId);
	}
	
	public HashMap<String, EntityOnboarding> getOnboardings() {
		return onboardings;
	}
	
	public String getScreenId() {
		return screenId;
	}
	
	public NestedScrollView getScroll() {
		return scroll;
	}
}
