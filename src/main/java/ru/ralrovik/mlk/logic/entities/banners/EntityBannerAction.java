/*
 * Holds a banner's action data: a control type, an action type and a URL, each with a has-check
 * delegating to the Entity helper hasStringValue. The fields are private with no setters, so they
 * are set only through the Builder and cannot change afterwards.
 */
package ru.ralrovik.mlk.logic.entities.banners;

import ru.quararo.components.logic.entities.Entity;

public class EntityBannerAction implements Entity {

    private String controlType;
    private String actionType;
    private String url;

    public String getControlType() {
        return controlType;
    }

    public boolean hasControlType() {
        return hasStringValue(controlType);
    }

    public String getActionType() {
        return actionType;
    }

    public boolean hasActionType() {
        return hasStringValue(actionType);
    }

    public String getUrl() {
        return url;
    }

    public boolean hasUrl() {
        return hasStringValue(url);
    }

    public final static class Builder {
        private String controlType;
        private String actionType;
        private String url;

        private Builder() {
        }

        public static Builder anEntityBannerAction() {
            return new Builder();
        }

        public Builder controlType(String controlType) {
            this.controlType = controlType;
            return this;
        }

        public Builder actionType(String actionType) {
            this.actionType = actionType;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        /**
         * Any value not passed to the builder stays null on the built action. Each call returns a
         * separate instance, so one builder can be reused.
         */
        public EntityBannerAction build() {
            EntityBannerAction entityBannerAction = new EntityBannerAction();
            entityBannerAction.controlType = this.controlType;
            entityBannerAction.actionType = this.actionType;
            entityBannerAction.url = this.url;
            return entityBannerAction;
        }
    }
}
