/*
 * Display data for the additional-number onboarding: an ordered list of drawable resource ids for
 * the slides, plus a navigation URL. The adapter fills it with four fixed slides and the
 * number-type picker link.
 */
package ru.ralrovik.mlk.logic.entities.widgetshelf.additionalnumber;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityWidgetShelfAppAdditionalNumberOnboarding implements Entity {
    /**
     * Slide drawables in display order. The adapter passes the fixed-size list returned by
     * Arrays.asList, so adding or removing entries on it throws.
     */
    private List<Integer> slidesResId;
    private String navigationUrl;

    public String getNavigationUrl() {
        return navigationUrl;
    }

    public List<Integer> getSlidesResId() {
        return slidesResId;
    }

    public boolean hasNavigationUrl() {
        return hasStringValue(navigationUrl);
    }

    /**
     * Uses the inherited hasListValue, while getSlidesResId returns the stored list itself, which
     * can be null.
     */
    public boolean hasSlidesResId() {
        return hasListValue(slidesResId);
    }

    public static final class Builder {
        private List<Integer> slidesResId;
        private String navigationUrl;

        private Builder() {
        }

        public static Builder anEntityWidgetShelfAppAdditionalNumberOnboarding() {
            return new Builder();
        }

        /**
         * Copies both fields by reference into a fresh instance; either one stays null if its
         * setter was not called.
         */
        public EntityWidgetShelfAppAdditionalNumberOnboarding build() {
            EntityWidgetShelfAppAdditionalNumberOnboarding entityWidgetShelfAppAdditionalNumberOnboarding = new EntityWidgetShelfAppAdditionalNumberOnboarding();
            entityWidgetShelfAppAdditionalNumberOnboarding.slidesResId = this.slidesResId;
            entityWidgetShelfAppAdditionalNumberOnboarding.navigationUrl = this.navigationUrl;
            return entityWidgetShelfAppAdditionalNumberOnboarding;
        }

        public Builder navigationUrl(String navigationUrl) {
            this.navigationUrl = navigationUrl;
            return this;
        }

        public Builder slidesResId(List<Integer> slidesResId) {
            this.slidesResId = slidesResId;
            return this;
        }
    }
}
