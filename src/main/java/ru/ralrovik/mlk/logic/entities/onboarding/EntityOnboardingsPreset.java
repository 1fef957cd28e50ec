/*
 * Groups the onboardings for one screen under string ids, together with the screen id, its scroll
 * view and a listener for when they finish. addOnboarding stores only entries that have a
 * non-empty id and a non-null onboarding with at least one step. Lookups go by id through
 * getOnboarding or through the whole map.
 */
package ru.ralrovik.mlk.logic.entities.onboarding;

import android.text.TextUtils;

import java.util.HashMap;

import ru.quararo.components.ui.customview.CustomNestedScrollView;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.utils.collections.UtilCollections;

public class EntityOnboardingsPreset {

    private final CustomNestedScrollView scroll;
    private final KitEventListener finishListener;
    private final HashMap<String, EntityOnboarding> onboardings = new HashMap<>();
    private final String screenId;

    public EntityOnboardingsPreset(String screenId, CustomNestedScrollView scroll, KitEventListener finishListener) {
        this.screenId = screenId;
        this.scroll = scroll;
        this.finishListener = finishListener;
    }

    /**
     * A rejected entry is skipped without error, and a repeated id replaces the earlier
     * onboarding. Returns this for chaining.
     */
    public EntityOnboardingsPreset addOnboarding(String onboardingId, EntityOnboarding feature) {
        if (
                !TextUtils.isEmpty(onboardingId) &&
                        feature != null &&
                        !UtilCollections.isEmpty(feature.getSteps())
        ) {
            onboardings.put(onboardingId, feature);
        }
        return this;
    }

    public KitEventListener getFinishListener() {
        return finishListener;
    }

    /**
     * Returns null for an unknown id or for an entry that addOnboarding rejected.
     */
    public EntityOnboarding getOnboarding(String onboardingId) {
        return onboardings.get(onboardingId);
    }

    /**
     * Returns the live map, so entries written into it skip addOnboarding's checks.
     */
    public HashMap<String, EntityOnboarding> getOnboardings() {
        return onboardings;
    }

    public String getScreenId() {
        return screenId;
    }

    public CustomNestedScrollView getScroll() {
        return scroll;
    }
}
