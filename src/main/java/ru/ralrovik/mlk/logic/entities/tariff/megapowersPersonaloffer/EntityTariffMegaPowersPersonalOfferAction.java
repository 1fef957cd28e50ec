/*
 * Describes one action of a personal offer: a title, a target url, a control type and an action
 * type, all kept as raw strings. The is... checks compare these strings with fixed literals placed
 * on the left, so a null type simply gives false. The has... checks defer to Entity's
 * hasStringValue. Instances come from the nested Builder, which sets every field through its
 * setter.
 */
package ru.ralrovik.mlk.logic.entities.tariff.megapowersPersonaloffer;

import ru.quararo.components.logic.entities.Entity;

public class EntityTariffMegaPowersPersonalOfferAction implements Entity {

    private String title;
    private String url;
    private String controlType;
    private String actionType;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getControlType() {
        return controlType;
    }

    public String getActionType() {
        return actionType;
    }

    /**
     * Matching is exact and case-sensitive: "BUTTON" passes, "button" or "Button" does not.
     */
    public boolean isControlTypeButton() {
        return "BUTTON".equals(controlType);
    }

    /**
     * The three action-type checks exclude each other, since actionType can equal only one
     * literal; an unknown or null value makes all three false.
     */
    public boolean isPost() {
        return "POST".equals(actionType);
    }

    public boolean isBack() {
        return "BACK".equals(actionType);
    }

    public boolean isInApp() {
        return "IN_APP".equals(actionType);
    }

    /**
     * These checks only report that a value is present, while the is... checks above also require
     * one specific value.
     */
    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public boolean hasUrl() {
        return hasStringValue(url);
    }

    public boolean hasControlType() {
        return hasStringValue(controlType);
    }

    public boolean hasActionType() {
        return hasStringValue(actionType);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setControlType(String controlType) {
        this.controlType = controlType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    /**
     * Every value not given to the Builder stays null in the built action.
     */
    public static final class Builder {
        private String title;
        private String url;
        private String controlType;
        private String actionType;

        private Builder() {
        }

        public static Builder anEntityTariffMegaPowersPersonalOfferAction() {
            return new Builder();
        }

        public Builder title(String title) {
            this.title = title;
            return this;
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

        public EntityTariffMegaPowersPersonalOfferAction build() {
            EntityTariffMegaPowersPersonalOfferAction entityTariffMegaPowersPersonalOfferAction = new EntityTariffMegaPowersPersonalOfferAction();
            entityTariffMegaPowersPersonalOfferAction.setControlType(controlType);
            entityTariffMegaPowersPersonalOfferAction.setTitle(title);
            entityTariffMegaPowersPersonalOfferAction.setActionType(actionType);
            entityTariffMegaPowersPersonalOfferAction.setUrl(url);
            return entityTariffMegaPowersPersonalOfferAction;
        }
    }
}
