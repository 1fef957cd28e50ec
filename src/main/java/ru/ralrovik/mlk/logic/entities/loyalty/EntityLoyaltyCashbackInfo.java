/*
 * Groups cashback information into one entity: content, balance and promotions sub-entities, an
 * important-information entity, and two title-plus-string-list pairs for actions and conditions.
 * Instances are made only through the nested Builder, reached via anEntityLoyaltyCashbackInfo(),
 * whose setters can be chained in any order before build() copies every builder field into a fresh
 * entity. The entity has no setters, so callers read it through getters and test presence first
 * with the matching has-methods. Nested entities are checked only against null, while strings and
 * lists go through the hasStringValue and hasListValue helpers inherited from Entity.
 */
package ru.ralrovik.mlk.logic.entities.loyalty;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityLoyaltyCashbackInfo implements Entity {

    private EntityLoyaltyCashbackInfoContent content;
    private EntityLoyaltyCashbackInfoBalance balance;
    private EntityLoyaltyCashbackInfoPromo promotions;
    private String actionsTitle;
    /**
     * Holds the same list object given to the builder; the entity never copies it, so later
     * changes the caller makes to that list show here.
     */
    private List<String> actions;
    private String conditionsTitle;
    private List<String> conditions;
    private EntityLoyaltyCashbackInfoImportantInformation importantInformation;

    public List<String> getActions() {
        return actions;
    }

    public String getActionsTitle() {
        return actionsTitle;
    }

    public EntityLoyaltyCashbackInfoBalance getBalance() {
        return balance;
    }

    public List<String> getConditions() {
        return conditions;
    }

    public String getConditionsTitle() {
        return conditionsTitle;
    }

    public EntityLoyaltyCashbackInfoContent getContent() {
        return content;
    }

    public EntityLoyaltyCashbackInfoImportantInformation getImportantInformation() {
        return importantInformation;
    }

    public EntityLoyaltyCashbackInfoPromo getPromotions() {
        return promotions;
    }

    /**
     * Goes through the inherited hasListValue helper rather than a plain null check, unlike
     * hasBalance and the other nested-entity checks.
     */
    public boolean hasActions() {
        return hasListValue(actions);
    }

    public boolean hasActionsTitle() {
        return hasStringValue(actionsTitle);
    }

    /**
     * Only a null check, so a balance whose own fields are all unset still counts as present; its
     * own has-methods tell what it holds.
     */
    public boolean hasBalance() {
        return balance != null;
    }

    public boolean hasConditions() {
        return hasListValue(conditions);
    }

    public boolean hasConditionsTitle() {
        return hasStringValue(conditionsTitle);
    }

    public boolean hasContent() {
        return content != null;
    }

    public boolean hasImportantInformation() {
        return importantInformation != null;
    }

    public boolean hasPromotions() {
        return promotions != null;
    }

    /**
     * Setters store their argument and return this; a field never set stays null in the built
     * entity, and calling the same setter twice keeps the last value.
     */
    public static final class Builder {
        private EntityLoyaltyCashbackInfoContent content;
        private EntityLoyaltyCashbackInfoBalance balance;
        private EntityLoyaltyCashbackInfoPromo promotions;
        private String actionsTitle;
        private List<String> actions;
        private String conditionsTitle;
        private List<String> conditions;
        private EntityLoyaltyCashbackInfoImportantInformation importantInformation;

        private Builder() {
        }

        public static Builder anEntityLoyaltyCashbackInfo() {
            return new Builder();
        }

        public Builder actions(List<String> actions) {
            this.actions = actions;
            return this;
        }

        public Builder actionsTitle(String actionsTitle) {
            this.actionsTitle = actionsTitle;
            return this;
        }

        public Builder balance(EntityLoyaltyCashbackInfoBalance balance) {
            this.balance = balance;
            return this;
        }

        /**
         * Writes the outer class's private fields directly, which the nested class may do. Each
         * call returns a new entity, and a field added to the entity but not copied here would
         * always read null.
         */
        public EntityLoyaltyCashbackInfo build() {
            EntityLoyaltyCashbackInfo entityLoyaltyCashbackInfo = new EntityLoyaltyCashbackInfo();
            entityLoyaltyCashbackInfo.content = this.content;
            entityLoyaltyCashbackInfo.balance = this.balance;
            entityLoyaltyCashbackInfo.promotions = this.promotions;
            entityLoyaltyCashbackInfo.actionsTitle = this.actionsTitle;
            entityLoyaltyCashbackInfo.actions = this.actions;
            entityLoyaltyCashbackInfo.conditionsTitle = this.conditionsTitle;
            entityLoyaltyCashbackInfo.conditions = this.conditions;
            entityLoyaltyCashbackInfo.importantInformation = this.importantInformation;
            return entityLoyaltyCashbackInfo;
        }

        public Builder conditions(List<String> conditions) {
            this.conditions = conditions;
            return this;
        }

        public Builder conditionsTitle(String conditionsTitle) {
            this.conditionsTitle = conditionsTitle;
            return this;
        }

        public Builder content(EntityLoyaltyCashbackInfoContent content) {
            this.content = content;
            return this;
        }

        public Builder importantInformation(EntityLoyaltyCashbackInfoImportantInformation importantInformation) {
            this.importantInformation = importantInformation;
            return this;
        }

        public Builder promotions(EntityLoyaltyCashbackInfoPromo promotions) {
            this.promotions = promotions;
            return this;
        }
    }
}
