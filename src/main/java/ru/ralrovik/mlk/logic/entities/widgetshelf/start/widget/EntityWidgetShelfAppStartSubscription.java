/*
 * Describes the subscription state shown in the "start" widget: its text, icon, color, type, and
 * an optional action given as a type or a URL. Instances come from the nested Builder or from the
 * setters. The boolean helpers turn these raw fields into display decisions, such as whether to
 * show a pointer for tapping.
 */
package ru.ralrovik.mlk.logic.entities.widgetshelf.start.widget;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityString;

public class EntityWidgetShelfAppStartSubscription implements Entity {

    private EntityString text;
    private String type;
    /**
     * Boxed so that "no icon" can be told apart. hasIcon tests this field for null.
     */
    private Integer icon;
    /**
     * Primitive, so an unset color is 0 both here and in the Builder.
     */
    private int color;
    private String actionType;
    private String actionUrl;

    public String getActionType() {
        return actionType;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public int getColor() {
        return color;
    }

    public Integer getIcon() {
        return icon;
    }

    public EntityString getText() {
        return text;
    }

    public String getType() {
        return type;
    }

    public boolean hasActionType() {
        return hasStringValue(actionType);
    }

    public boolean hasActionUrl() {
        return hasStringValue(actionUrl);
    }

    public boolean hasIcon() {
        return icon != null;
    }

    /**
     * A subscribed state never shows a pointer, even when it has an action. For example,
     * SUBSCRIBED with an actionUrl gives false, while UNSUBSCRIBED with actionType "REFILL" gives
     * true.
     */
    public boolean hasPointer() {
        return !isTypeSubscribed() && (hasActionType() || hasActionUrl());
    }

    public boolean hasText() {
        return text != null;
    }

    public boolean hasType() {
        return hasStringValue(type);
    }

    /**
     * The match is exact and case-sensitive, so "refill" is not treated as a refill action.
     */
    public boolean isActionTypeRefill() {
        return "REFILL".equals(actionType);
    }

    /**
     * Compared with equals on the string constant, so a null type is simply not subscribed.
     */
    public boolean isTypeSubscribed() {
        return EnumWidgetShelfAppStartSubscriptionType.SUBSCRIBED.equals(type);
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setIcon(Integer icon) {
        this.icon = icon;
    }

    public void setText(EntityString text) {
        this.text = text;
    }

    public void setType(String type) {
        this.type = type;
    }


    /**
     * Mirrors all six entity fields. It can only be created through
     * anEntityWidgetShelfAppStartSubscription, and the setters can be called in any order.
     */
    public static class Builder {

        private EntityString text;
        private String type;
        private Integer icon;
        private int color;
        private String actionType;
        private String actionUrl;

        private Builder() {}

        public static Builder anEntityWidgetShelfAppStartSubscription() {
            return new Builder();
        }

        public Builder actionType(String actionType) {
            this.actionType = actionType;
            return this;
        }

        public Builder actionUrl(String actionUrl) {
            this.actionUrl = actionUrl;
            return this;
        }

        /**
         * Each call returns a new entity with all six fields copied. The same Builder can be
         * reused to produce several independent instances.
         */
        public EntityWidgetShelfAppStartSubscription build() {
            EntityWidgetShelfAppStartSubscription entityWidgetShelfAppStartSubscription = new EntityWidgetShelfAppStartSubscription();
            entityWidgetShelfAppStartSubscription.text = this.text;
            entityWidgetShelfAppStartSubscription.type = this.type;
            entityWidgetShelfAppStartSubscription.icon = this.icon;
            entityWidgetShelfAppStartSubscription.color = this.color;
            entityWidgetShelfAppStartSubscription.actionType = this.actionType;
            entityWidgetShelfAppStartSubscription.actionUrl = this.actionUrl;
            return entityWidgetShelfAppStartSubscription;
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder icon(Integer icon) {
            this.icon = icon;
            return this;
        }

        public Builder text(EntityString text) {
            this.text = text;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }
    }
}
