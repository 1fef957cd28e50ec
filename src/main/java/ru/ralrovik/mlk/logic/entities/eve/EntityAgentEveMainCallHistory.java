/*
 * Carries the call-history block of the agent Eve main screen: a title, an image, a count of new
 * calls and the configuration providers that hide the block when their permissions are missing.
 * Instances are made with the nested Builder, whose build() copies each collected value into the
 * private fields, or changed afterwards through the setters. The has-methods report whether each
 * value is present.
 */
package ru.ralrovik.mlk.logic.entities.eve;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityAgentEveMainCallHistory implements Entity {

    private int callsCount;
    /**
     * When built by AgentEveMainAdapter this holds deduplicated configuration provider names
     * derived from permission strings, not the raw permission strings.
     */
    private List<String> hideOnMissingPermissions;
    private String imageUrl;
    private String title;

    public int getCallsCount() {
        return callsCount;
    }

    public List<String> getHideOnMissingPermissions() {
        return hideOnMissingPermissions;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Takes an Integer and unboxes it into the int field, so a null argument throws
     * NullPointerException.
     */
    public void setCallsCount(Integer callsCount) {
        this.callsCount = callsCount;
    }

    /**
     * Only a positive count counts as present: 3 gives true, while 0 or a negative value gives
     * false.
     */
    public boolean hasCallsCount() {
        return callsCount > 0;
    }

    public boolean hasHideOnMissingPermission() {
        return hasListValue(hideOnMissingPermissions);
    }

    public boolean hasImageUrl() {
        return hasStringValue(imageUrl);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public void setHideOnMissingPermissions(List<String> hideOnMissingPermissions) {
        this.hideOnMissingPermissions = hideOnMissingPermissions;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static class Builder {
        private List<String> hideOnMissingPermissions;
        private String imageUrl;
        private String title;
        private int callsCount;

        private Builder() {
        }

        public static Builder anEntityAgentEveMainCallHistory() {
            return new Builder();
        }

        public Builder hideOnMissingPermissions(List<String> hideOnMissingPermissions) {
            this.hideOnMissingPermissions = hideOnMissingPermissions;
            return this;
        }

        public Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder callsCount(int callsCount) {
            this.callsCount = callsCount;
            return this;
        }

        /**
         * The list is stored as the same reference that was passed to the builder; fields left
         * unset stay null or 0.
         */
        public EntityAgentEveMainCallHistory build() {
            EntityAgentEveMainCallHistory entityAgentEveMainCallHistory = new EntityAgentEveMainCallHistory();
            entityAgentEveMainCallHistory.hideOnMissingPermissions = this.hideOnMissingPermissions;
            entityAgentEveMainCallHistory.imageUrl = this.imageUrl;
            entityAgentEveMainCallHistory.title = this.title;
            entityAgentEveMainCallHistory.callsCount = this.callsCount;
            return entityAgentEveMainCallHistory;
        }
    }
}
