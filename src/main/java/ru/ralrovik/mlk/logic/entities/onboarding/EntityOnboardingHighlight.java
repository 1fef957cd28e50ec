/*
 * Describes one view to highlight during an onboarding step, with its corner value and horizontal
 * offset kept non-negative.
 */
package ru.ralrovik.mlk.logic.entities.onboarding;

import android.view.View;

public class EntityOnboardingHighlight {

    private final static int CORNER_SHARP = 0;
    private final static int NO_OFFSET = 0;

    private final int corners;
    private final int offsetHrz;

    private final View viewToHighlight;

    public EntityOnboardingHighlight(View view, Integer cornersVal, Integer offsetVal) {
        viewToHighlight = view;
        // Null or negative values fall back to zero. For example, cornersVal -4 gives 0, and 12
        // stays 12.
        corners = cornersVal != null && cornersVal >= 0 ? cornersVal : CORNER_SHARP;
        offsetHrz = offsetVal != null && offsetVal >= 0 ? offsetVal : NO_OFFSET;
    }

    public int getCorners() {
        return corners;
    }

    public int getOffsetHrz() {
        return offsetHrz;
    }

    public View getViewToHighlight() {
        return viewToHighlight;
    }
}
