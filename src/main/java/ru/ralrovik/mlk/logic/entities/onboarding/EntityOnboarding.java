/*
 * Describes one onboarding sequence as an ordered list of steps plus a delayed flag, put together
 * through the nested builder.
 */
package ru.ralrovik.mlk.logic.entities.onboarding;

import java.util.ArrayList;
import java.util.List;

/**
 * Created directly, an instance has null steps and isDelayed false; the builder fills both.
 */
public class EntityOnboarding {

    private boolean isDelayed;
    private List<EntityOnboardingStep> steps;

    public List<EntityOnboardingStep> getSteps() {
        return steps;
    }

    public boolean isDelayed() {
        return isDelayed;
    }

    public static final class Builder {

        /**
         * Steps keep the order in which they are added; duplicates and nulls are stored as given.
         */
        private final List<EntityOnboardingStep> steps = new ArrayList<>();
        private boolean isDelayed;

        public static Builder anEntityOnboarding() {
            return new Builder();
        }

        public Builder addStep(EntityOnboardingStep val) {
            steps.add(val);
            return this;
        }

        /**
         * The entity gets the builder's own list, so steps added to the builder after build() also
         * show up in the built entity.
         */
        public EntityOnboarding build() {
            EntityOnboarding entity = new EntityOnboarding();
            entity.isDelayed = isDelayed;
            entity.steps = steps;
            return entity;
        }

        public Builder isDelayed(boolean val) {
            isDelayed = val;
            return this;
        }
    }
}
