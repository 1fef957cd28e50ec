/*
 * Holds an ordered list of onboarding steps plus a delayed flag, and is filled only through the
 * nested Builder: addStep appends steps in call order, isDelayed sets the flag, and build copies
 * both into a new instance.
 */
package ru.zenbeno.uikit_2_0.onboarding.helpers.entities;

import java.util.ArrayList;
import java.util.List;

public class EntityOnboarding
{
	private boolean isDelayed;
	private List<EntityOnboardingStep> steps;
	
	public List<EntityOnboardingStep> getSteps() {
		return steps;
	}
	
	public boolean isDelayed() {
		return isDelayed;
	}
	
	
	public static final class Builder {
		private boolean isDelayed;
		private final List<EntityOnboardingStep> steps = new ArrayList<>();
		
		public static Builder anEntityOnboarding() {
			return new Builder();
		}
		
		public Builder addStep(EntityOnboardingStep step) {
			steps.add(step);
			return this;
		}
		
		public EntityOnboarding build() {
			EntityOnboarding entityOnboarding = new EntityOnboarding();
			entityOnboarding.isDelayed = isDelayed;
			// The built object takes the builder's own list, not a copy, so steps added through
			// the same builder after build also show up in it.
			entityOnboarding.steps = this.steps;
			return entityOnboarding;
		}
		
		public Builder isDelayed(boolean isDelayed) {
			this.isDelayed = isDelayed;
			return this;
		}
	}
}
