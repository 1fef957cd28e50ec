/*
 * Defines one onboarding step: an optional view to explain, how to scroll to it, any number of
 * extra highlighted views, and optional listeners for when the step starts and finishes. Every
 * constructor funnels into the two-argument one, which turns a null scroll mode into NO_SCROLL, so
 * getScrollMode never returns null. Highlights and listeners are added through chained methods
 * that return the same step.
 */
package ru.ralrovik.mlk.logic.entities.onboarding;

import android.view.View;

import java.util.ArrayList;

import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;

public class EntityOnboardingStep {

    /**
     * The reference is final but the list is mutable, and getHighlights hands out this same list,
     * so changes made through it affect the step.
     */
    private final ArrayList<EntityOnboardingHighlight> highlights = new ArrayList<>();
    private final View viewToExplain;
    private final ScrollMode scrollMode;
    private KitEventListener stepFinishListener;
    private KitEventListener stepStartListener;

    public EntityOnboardingStep() {
        this(null, null);
    }

    public EntityOnboardingStep(View view) {
        this(view, null);
    }

    /**
     * The view may be null, which gives a step with no target view.
     */
    public EntityOnboardingStep(View view, ScrollMode scrollMode) {
        viewToExplain = view;
        this.scrollMode = scrollMode == null ? ScrollMode.NO_SCROLL : scrollMode;
    }

    public EntityOnboardingStep(ScrollMode scrollMode) {
        this(null, scrollMode);
    }

    public EntityOnboardingStep addHighlight(View view) {
        return addHighlight(view, null);
    }

    public EntityOnboardingStep addHighlight(View view, Integer corners) {
        return addHighlight(view, corners, null);
    }

    /**
     * A null view is dropped without error. Corners and offset are cleaned up by
     * EntityOnboardingHighlight, so addHighlight(v, -1, 8) stores corners 0 and offset 8.
     */
    public EntityOnboardingStep addHighlight(View view, Integer corners, Integer offsetHrz) {
        if (view != null) {
            highlights.add(new EntityOnboardingHighlight(view, corners, offsetHrz));
        }
        return this;
    }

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

    /**
     * Unlike the view and scroll mode, listeners can change after construction; calling this again
     * replaces the earlier listener.
     */
    public EntityOnboardingStep setFinishListener(KitEventListener finishListener) {
        this.stepFinishListener = finishListener;
        return this;
    }

    public EntityOnboardingStep setStartListener(KitEventListener shownListener) {
        this.stepStartListener = shownListener;
        return this;
    }

    /**
     * The scroll behaviours a step can request; NO_SCROLL applies when none is given.
     */
    public enum ScrollMode {
        NO_SCROLL,
        JUMP_TO_TOP,
        SMOOTH_TO_VIEW,
    }
}
