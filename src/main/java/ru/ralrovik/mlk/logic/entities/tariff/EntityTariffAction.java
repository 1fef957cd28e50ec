/*
 * Describes one tariff action: a URL, a title, a control type and an action type. It is built once
 * through the nested Builder and has no setters. The is* checks compare the type strings against
 * fixed literals, so they are exact and case-sensitive, and they return false when the field is
 * null.
 */
package ru.ralrovik.mlk.logic.entities.tariff;

import ru.quararo.components.logic.entities.Entity;

public class EntityTariffAction implements Entity {

    private String url;
    private String controlType;
    private String actionType;
    private String title;

    public String getUrl() {
        return url;
    }

    public boolean hasUrl() {
        return hasStringValue(url);
    }

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public String getControlType() {
        return controlType;
    }

    public boolean hasControlType() {
        return hasStringValue(controlType);
    }

    /**
     * The literal sits on the left of equals, so a null controlType gives false instead of
     * throwing.
     */
    public boolean isControlTypeSection() {
        return "SECTION".equals(controlType);
    }

    public boolean isControlTypeButton() {
        return "BUTTON".equals(controlType);
    }

    public String getActionType() {
        return actionType;
    }

    public boolean hasActionType() {
        return hasStringValue(actionType);
    }

    /**
     * Only an exact "WEB_VIEW" value matches; "IN_APP" and "STORIES" are tested by the two checks
     * below.
     */
    public boolean isActionTypeWebView() {
        return "WEB_VIEW".equals(actionType);
    }

    public boolean isActionTypeInApp() {
        return "IN_APP".equals(actionType);
    }

    public boolean isActionTypeStories() {
        return "STORIES".equals(actionType);
    }

    /**
     * Matches the marker anywhere in the URL, for example in a query parameter, not just as a
     * whole value. hasUrl runs first, so contains is never called on a null URL.
     */
    public boolean isAvailableTariffUrl() {
        return hasUrl() && getUrl().contains("AVAILABLE_TARIFF");
    }

    /**
     * Has a private constructor and a static factory. No field is required, and build() copies the
     * four values into a new action.
     */
    public static final class Builder {
        private String url;
        private String controlType;
        private String actionType;
        private String title;

        private Builder() {
        }

        public static Builder anEntityTariffAction() {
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

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public EntityTariffAction build() {
            EntityTariffAction entityTariffAction = new EntityTariffAction();
            entityTariffAction.url = this.url;
            entityTariffAction.controlType = this.controlType;
            entityTariffAction.actionType = this.actionType;
            entityTariffAction.title = this.title;
            return entityTariffAction;
        }
    }
}
