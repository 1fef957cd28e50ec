/*
 * Holds top-up info: a disabled flag, a user agreement string and a list of
 * EntityTopUpInfoCategories. Instances come from the nested Builder, whose build copies its three
 * fields into a new object, and the public setters keep the result mutable. The Entity overrides
 * only forward to the interface defaults. No has* checks are defined here, so callers test the
 * list and the agreement themselves, for example with hasListValue and hasStringValue.
 */
package ru.ralrovik.mlk.logic.entities.topup;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityTopUpInfo implements Entity {

    private boolean disabled;
    private String userAgreement;
    private List<EntityTopUpInfoCategories> categories;

    @Override
    public boolean hasArrayValue(Object[] array) {
        return Entity.super.hasArrayValue(array);
    }

    @Override
    public boolean hasListValue(List list) {
        return Entity.super.hasListValue(list);
    }

    @Override
    public boolean hasStringValue(CharSequence value) {
        return Entity.super.hasStringValue(value);
    }

    @Override
    public int getNotNullValue(Integer value) {
        return Entity.super.getNotNullValue(value);
    }

    /**
     * Returns the stored list itself, not a copy. It is null if no list was ever given, and
     * changes made through it affect this object.
     */
    public List<EntityTopUpInfoCategories> getCategories() {
        return categories;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public String getUserAgreement() {
        return userAgreement;
    }

    public void setCategories(List<EntityTopUpInfoCategories> categories) {
        this.categories = categories;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public void setUserAgreement(String userAgreement) {
        this.userAgreement = userAgreement;
    }

    /**
     * Private, so construction goes through Builder.
     */
    private EntityTopUpInfo() {
    }

    public static class Builder {
        private boolean disabled;
        private String userAgreement;
        private List<EntityTopUpInfoCategories> categories;

        private Builder() {
        }

        public static Builder anEntityTopUpInfo() {
            return new Builder();
        }

        public Builder disabled(boolean disabled) {
            this.disabled = disabled;
            return this;
        }

        public Builder userAgreement(String userAgreement) {
            this.userAgreement = userAgreement;
            return this;
        }

        public Builder categories(List<EntityTopUpInfoCategories> categories) {
            this.categories = categories;
            return this;
        }

        /**
         * The categories list is passed by reference, so the builder and the built object share
         * it, and changing that list after build changes the result. disabled stays false unless
         * disabled(true) was called.
         */
        public EntityTopUpInfo build() {
            EntityTopUpInfo entityTopUpInfo = new EntityTopUpInfo();
            entityTopUpInfo.disabled = this.disabled;
            entityTopUpInfo.userAgreement = this.userAgreement;
            entityTopUpInfo.categories = this.categories;
            return entityTopUpInfo;
        }
    }
}
