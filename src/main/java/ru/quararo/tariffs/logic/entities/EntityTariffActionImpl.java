/*
 * Holds one tariff action: a URL, a control type, an action type and a title. It is filled once
 * through the nested Builder and then read through getters and predicates. The has-methods report
 * whether a string field carries a value, using the inherited hasStringValue. The is-methods
 * compare the type fields with fixed codes: SECTION and BUTTON for the control type, and WEB_VIEW,
 * STORIES and IN_APP for the action type. isAvailableTariffUrl flags actions whose URL mentions an
 * available or personal tariff.
 */
package ru.quararo.tariffs.logic.entities;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.tariffs.api.logic.entities.EntityTariffAction;

public class EntityTariffActionImpl implements Entity, EntityTariffAction {

    private String url;
    private String controlType; // SECTION, BUTTON
    private String actionType; // WEB_VIEW, STORIES, IN_APP
    private String title;

    /**
     * The private constructor means builders come only from anEntityTariffAction, and fields never
     * set stay null. build copies the builder's current values into a new entity, so one builder
     * can produce several entities.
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

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder controlType(String controlType) {
            this.controlType = controlType;
            return this;
        }

        public Builder actionType(String actionType) {
            this.actionType = actionType;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public EntityTariffActionImpl build() {
            EntityTariffActionImpl entityTariffAction = new EntityTariffActionImpl();
            entityTariffAction.url = this.url;
            entityTariffAction.controlType = this.controlType;
            entityTariffAction.actionType = this.actionType;
            entityTariffAction.title = this.title;
            return entityTariffAction;
        }
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public boolean hasUrl() {
        return hasStringValue(url);
    }

    @Override
    public String getControlType() {
        return controlType;
    }

    public boolean hasControlType() {
        return hasStringValue(controlType);
    }

    public boolean isControlTypeSection() {
        // The literal sits on the left of equals, so a null controlType gives false instead of
        // throwing. The same holds for the other type checks.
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

    @Override
    public boolean isActionTypeInApp() {
        return "IN_APP".equals(actionType);
    }

    @Override
    public boolean isActionTypeStories() {
        return "STORIES".equals(actionType);
    }

    public boolean isActionTypeWebView() {
        return "WEB_VIEW".equals(actionType);
    }

    @Override
    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    @Override
    public boolean isAvailableTariffUrl() {
        // hasUrl is checked first, so contains is reached only when a url is present. The test is
        // a case-sensitive substring match, so a URL containing AVAILABLE_TARIFF anywhere
        // qualifies.
        return hasUrl() && (getUrl().contains("AVAILABLE_TARIFF") || getUrl().contains("PERSONAL_TARIFF"));
    }
}
