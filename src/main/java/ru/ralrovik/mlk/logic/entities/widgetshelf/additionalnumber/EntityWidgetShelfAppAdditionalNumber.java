/*
 * Display model for the additional-number shelf widget, filled by
 * EntityWidgetShelfAppAdditionalNumberAdapter through the nested Builder. The Builder collects
 * every value and build copies them in one step. enabled, navButton and stub go through setters
 * inherited from EntityWidgetShelfContentBase, while the rest are written straight into this
 * class's private fields. After build the entity offers only getters and has-checks, so readers
 * cannot change it.
 */
package ru.ralrovik.mlk.logic.entities.widgetshelf.additionalnumber;

import java.util.List;

import ru.quararo.components.logic.entities.EntityStringPlurals;
import ru.ralrovik.mlk.logic.entities.EntityWidgetShelfContentBase;
import ru.ralrovik.mlk.logic.entities.mobileTv.EntityWidgetShelfNavButton;
import ru.ralrovik.mlk.logic.entities.mobileTv.EntityWidgetShelfStub;

public class EntityWidgetShelfAppAdditionalNumber extends EntityWidgetShelfContentBase {

    /**
     * Plural title built from the number count; it is null when the count is zero or unknown,
     * which hasTitle reports.
     */
    private EntityStringPlurals title;
    /**
     * Holds one entry per stored number in source order; the adapter leaves it null rather than
     * empty when no numbers exist.
     */
    private List<EntityWidgetShelfAppAdditionalNumberItem> additionalNumbers;
    private EntityWidgetShelfAppAdditionalNumberOnboarding onboardingData;
    /**
     * Copied from the source block's isMaxNumbers flag; it is false when that block is missing.
     */
    private boolean maxNumbers;
    /**
     * Link to the number-type picker; the adapter sets it on every entity, carrying whether
     * numbers already exist.
     */
    private String addNumberUrl;

    public String getAddNumberUrl() {
        return addNumberUrl;
    }

    public List<EntityWidgetShelfAppAdditionalNumberItem> getAdditionalNumbers() {
        return additionalNumbers;
    }

    public EntityWidgetShelfAppAdditionalNumberOnboarding getOnboardingData() {
        return onboardingData;
    }

    public EntityStringPlurals getTitle() {
        return title;
    }

    public boolean hasAddNumberUrl() {
        return hasStringValue(addNumberUrl);
    }

    /**
     * Goes through the inherited hasListValue instead of the plain null checks that
     * hasOnboardingData and hasTitle use.
     */
    public boolean hasAdditionalNumbers() {
        return hasListValue(additionalNumbers);
    }

    public boolean hasOnboardingData() {
        return onboardingData != null;
    }

    public boolean hasTitle() {
        return title != null;
    }

    public boolean isMaxNumbers() {
        return maxNumbers;
    }

    /**
     * The class is final and its constructor is private, so instances come only from
     * anEntityWidgetShelfAppAdditionalNumber; any field not set stays false or null.
     */
    public final static class Builder {
        private boolean enabled;
        private EntityWidgetShelfNavButton navButton;
        private EntityWidgetShelfStub stub;
        private EntityStringPlurals title;
        private List<EntityWidgetShelfAppAdditionalNumberItem> additionalNumbers;
        private EntityWidgetShelfAppAdditionalNumberOnboarding onboardingData;
        private boolean maxNumbers;
        private String addNumberUrl;

        private Builder() {
        }

        public static Builder anEntityWidgetShelfAppAdditionalNumber() {
            return new Builder();
        }

        public Builder addNumberUrl(String addNumberUrl) {
            this.addNumberUrl = addNumberUrl;
            return this;
        }

        public Builder additionalNumbers(List<EntityWidgetShelfAppAdditionalNumberItem> additionalNumbers) {
            this.additionalNumbers = additionalNumbers;
            return this;
        }

        /**
         * Each call creates a new entity, but lists and nested objects are stored by reference,
         * not copied. A later change to a list passed in therefore shows in every entity built
         * from it.
         */
        public EntityWidgetShelfAppAdditionalNumber build() {
            EntityWidgetShelfAppAdditionalNumber entityWidgetShelfAppAdditionalNumber = new EntityWidgetShelfAppAdditionalNumber();
            entityWidgetShelfAppAdditionalNumber.setEnabled(enabled);
            entityWidgetShelfAppAdditionalNumber.setNavButton(navButton);
            entityWidgetShelfAppAdditionalNumber.setStub(stub);
            entityWidgetShelfAppAdditionalNumber.title = this.title;
            entityWidgetShelfAppAdditionalNumber.additionalNumbers = this.additionalNumbers;
            entityWidgetShelfAppAdditionalNumber.onboardingData = this.onboardingData;
            entityWidgetShelfAppAdditionalNumber.maxNumbers = this.maxNumbers;
            entityWidgetShelfAppAdditionalNumber.addNumberUrl = this.addNumberUrl;
            return entityWidgetShelfAppAdditionalNumber;
        }

        public Builder enabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder maxNumbers(boolean maxNumbers) {
            this.maxNumbers = maxNumbers;
            return this;
        }

        public Builder navButton(EntityWidgetShelfNavButton navButton) {
            this.navButton = navButton;
            return this;
        }

        public Builder onboardingData(EntityWidgetShelfAppAdditionalNumberOnboarding onboardingData) {
            this.onboardingData = onboardingData;
            return this;
        }

        public Builder stub(EntityWidgetShelfStub stub) {
            this.stub = stub;
            return this;
        }

        public Builder title(EntityStringPlurals title) {
            this.title = title;
            return this;
        }
    }
}
