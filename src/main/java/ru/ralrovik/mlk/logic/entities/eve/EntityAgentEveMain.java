/*
 * Groups nine values into one entity: missing-permissions, call-history and title-info objects, a
 * feature list, configuration provider names, and titled lists of active and available options.
 * Instances are made through the nested Builder, which copies each of its nine values into a new
 * entity on build. The entity can still change afterwards through its setters. Callers test each
 * part with its has method before reading it. List and string parts are checked by the
 * hasListValue and hasStringValue helpers from Entity, and object parts by a plain null check.
 */
package ru.ralrovik.mlk.logic.entities.eve;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityAgentEveMain implements Entity {
    /**
     * Names of configuration providers. getAllConfigurationsProvidersArray gives the same names as
     * an array.
     */
    private List<String> allConfigurationsProviders;
    private EntityAgentEveMainMissingPermissions missingPermissions;
    private EntityAgentEveMainCallHistory callHistory;
    private List<EntityAgentEveMainFeatureItem> features;
    private EntityAgentEveMainTitleInfo titleInfo;
    /**
     * Heading text for the active options list, tested on its own by hasActiveOptionsTitle.
     */
    private String activeOptionsTitle;
    private List<EntityAgentEveMainActiveOption> activeOptions;
    private String availableOptionsTitle;
    private List<EntityAgentEveMainAvailableOption> availableOptions;

    public List<EntityAgentEveMainActiveOption> getActiveOptions() {
        return activeOptions;
    }

    public String getActiveOptionsTitle() {
        return activeOptionsTitle;
    }

    public List<String> getAllConfigurationsProviders() {
        return allConfigurationsProviders;
    }

    /**
     * Calls toArray on the list, so the list must be set; check hasAllConfigurationsProviders
     * first. Passing a zero-length array lets toArray allocate one of the exact size, so three
     * providers give a String array of length three.
     */
    public String [] getAllConfigurationsProvidersArray() {
        return allConfigurationsProviders.toArray(new String [0]);
    }

    public List<EntityAgentEveMainAvailableOption> getAvailableOptions() {
        return availableOptions;
    }

    public String getAvailableOptionsTitle() {
        return availableOptionsTitle;
    }

    public EntityAgentEveMainCallHistory getCallHistory() {
        return callHistory;
    }

    public List<EntityAgentEveMainFeatureItem> getFeatures() {
        return features;
    }

    public EntityAgentEveMainMissingPermissions getMissingPermissions() {
        return missingPermissions;
    }

    public EntityAgentEveMainTitleInfo getTitleInfo() {
        return titleInfo;
    }

    /**
     * Delegates to the Entity list helper. The object-valued parts further down use plain null
     * checks instead.
     */
    public boolean hasActiveOptions() {
        return hasListValue(activeOptions);
    }

    public boolean hasActiveOptionsTitle() {
        return hasStringValue(activeOptionsTitle);
    }

    public boolean hasAllConfigurationsProviders() {
        return hasListValue(allConfigurationsProviders);
    }

    public boolean hasAvailableOptions() {
        return hasListValue(availableOptions);
    }

    public boolean hasAvailableOptionsTitle() {
        return hasStringValue(availableOptionsTitle);
    }

    /**
     * Only tests for null; the contents of the call-history object are not inspected.
     */
    public boolean hasCallHistory() {
        return callHistory != null;
    }

    public boolean hasFeatures() {
        return hasListValue(features);
    }

    public boolean hasMissingPermissions() {
        return missingPermissions != null;
    }

    public boolean hasTitleInfo() {
        return titleInfo != null;
    }

    /**
     * Setters let the entity change after build. There is no setter for the providers list, so
     * only the Builder can set it.
     */
    public void setActiveOptions(List<EntityAgentEveMainActiveOption> activeOptions) {
        this.activeOptions = activeOptions;
    }

    public void setActiveOptionsTitle(String activeOptionsTitle) {
        this.activeOptionsTitle = activeOptionsTitle;
    }

    public void setAvailableOptions(List<EntityAgentEveMainAvailableOption> availableOptions) {
        this.availableOptions = availableOptions;
    }

    public void setAvailableOptionsTitle(String availableOptionsTitle) {
        this.availableOptionsTitle = availableOptionsTitle;
    }

    public void setCallHistory(EntityAgentEveMainCallHistory callHistory) {
        this.callHistory = callHistory;
    }

    public void setFeatures(List<EntityAgentEveMainFeatureItem> features) {
        this.features = features;
    }

    public void setMissingPermissions(EntityAgentEveMainMissingPermissions missingPermissions) {
        this.missingPermissions = missingPermissions;
    }

    public void setTitleInfo(EntityAgentEveMainTitleInfo titleInfo) {
        this.titleInfo = titleInfo;
    }

    /**
     * Mutable builder holding the same nine values. The private constructor means instances come
     * only from anEntityAgentEveMain, and each setter returns the builder for chaining. Any value
     * left unset stays null in the built entity.
     */
    public static class Builder {
        private List<String> allConfigurationsProviders;
        private EntityAgentEveMainMissingPermissions missingPermissions;
        private EntityAgentEveMainCallHistory callHistory;
        private List<EntityAgentEveMainFeatureItem> features;
        private EntityAgentEveMainTitleInfo titleInfo;
        private String activeOptionsTitle;
        private List<EntityAgentEveMainActiveOption> activeOptions;
        private String availableOptionsTitle;
        private List<EntityAgentEveMainAvailableOption> availableOptions;

        private Builder() {
        }

        public static Builder anEntityAgentEveMain() {
            return new Builder();
        }

        public Builder activeOptions(List<EntityAgentEveMainActiveOption> activeOptions) {
            this.activeOptions = activeOptions;
            return this;
        }

        public Builder activeOptionsTitle(String activeOptionsTitle) {
            this.activeOptionsTitle = activeOptionsTitle;
            return this;
        }

        public Builder allConfigurationsProviders(List<String> allConfigurationsProviders) {
            this.allConfigurationsProviders = allConfigurationsProviders;
            return this;
        }

        public Builder availableOptions(List<EntityAgentEveMainAvailableOption> availableOptions) {
            this.availableOptions = availableOptions;
            return this;
        }

        public Builder availableOptionsTitle(String availableOptionsTitle) {
            this.availableOptionsTitle = availableOptionsTitle;
            return this;
        }

        /**
         * Assigns references, not copies, so a list passed to the builder and changed later is
         * seen by the entity. Each call creates a new entity, so one builder can produce several.
         */
        public EntityAgentEveMain build() {
            EntityAgentEveMain entityAgentEveMain = new EntityAgentEveMain();
            entityAgentEveMain.titleInfo = this.titleInfo;
            entityAgentEveMain.missingPermissions = this.missingPermissions;
            entityAgentEveMain.callHistory = this.callHistory;
            entityAgentEveMain.features = this.features;
            entityAgentEveMain.allConfigurationsProviders = this.allConfigurationsProviders;
            entityAgentEveMain.activeOptionsTitle = this.activeOptionsTitle;
            entityAgentEveMain.activeOptions = this.activeOptions;
            entityAgentEveMain.availableOptionsTitle = this.availableOptionsTitle;
            entityAgentEveMain.availableOptions = this.availableOptions;
            return entityAgentEveMain;
        }

        public Builder callHistory(EntityAgentEveMainCallHistory callHistory) {
            this.callHistory = callHistory;
            return this;
        }

        public Builder features(List<EntityAgentEveMainFeatureItem> features) {
            this.features = features;
            return this;
        }

        public Builder missingPermissions(EntityAgentEveMainMissingPermissions missingPermissions) {
            this.missingPermissions = missingPermissions;
            return this;
        }

        public Builder titleInfo(EntityAgentEveMainTitleInfo titleInfo) {
            this.titleInfo = titleInfo;
            return this;
        }
    }
}
