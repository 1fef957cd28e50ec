/*
 * Describes one tariff-screen action: its action type, control type, title and URL, filled through
 * the Builder or the setters. The is-methods compare the stored strings with fixed constants,
 * calling equals on the constant so that a null field yields false instead of throwing.
 */
package ru.ralrovik.mlk.logic.entities.tariff;

import ru.quararo.components.logic.entities.Entity;

public class EntityTariffMegaPowersAction implements Entity {

    /**
     * Exact, case-sensitive values. isBack, isInApp and isPost match their constants against
     * actionType, and isControlTypeButton matches BUTTON against controlType. For example, an
     * actionType of "post" makes isPost false.
     */
    private static final String BACK = "BACK";
    private static final String BUTTON = "BUTTON";
    private static final String IN_APP = "IN_APP";
    private static final String POST = "POST";

    private String actionType;
    private String controlType;
    private String title;
    private String url;

    public String getActionType() {
        return actionType;
    }

    public String getControlType() {
        return controlType;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The has-methods only report presence through hasStringValue from Entity and do not check
     * which constant matches. A present actionType such as "OTHER" passes hasActionType, while
     * isBack, isInApp and isPost all return false.
     */
    public boolean hasActionType() {
        return hasStringValue(actionType);
    }

    public boolean hasControlType() {
        return hasStringValue(controlType);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public boolean hasUrl() {
        return hasStringValue(url);
    }

    public boolean isBack() {
        return BACK.equals(actionType);
    }

    public boolean isControlTypeButton() {
        return BUTTON.equals(controlType);
    }

    public boolean isInApp() {
        return IN_APP.equals(actionType);
    }

    public boolean isPost() {
        return POST.equals(actionType);
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setControlType(String controlType) {
        this.controlType = controlType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public final static class Builder {
        private String controlType;
        private String title;
        private String actionType;
        private String url;

        private Builder() {
        }

        public static Builder anEntityTariffMegaPowersAction() {
            return new Builder();
        }

        public Builder actionType(String actionType) {
            this.actionType = actionType;
            return this;
        }

        /**
         * Each call creates a new action holding the four builder values. Any value not set stays
         * null, so every is-method on that action returns false.
         */
        public EntityTariffMegaPowersAction build() {
            EntityTariffMegaPowersAction entityTariffMegaPowersAction = new EntityTariffMegaPowersAction();
            entityTariffMegaPowersAction.controlType = this.controlType;
            entityTariffMegaPowersAction.title = this.title;
            entityTariffMegaPowersAction.actionType = this.actionType;
            entityTariffMegaPowersAction.url = this.url;
            return entityTariffMegaPowersAction;
        }

        public Builder controlType(String controlType) {
            this.controlType = controlType;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }
    }
}
