/*
 * Refill-payment block: a block name and hint text, a visibility flag and a list of method
 * elements. It has the same shape as EntityPromoPay plus the two strings, and is assembled only
 * via its Builder.
 */
package ru.ralrovik.mlk.logic.entities.finance;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityRefillPay implements Entity {

    private String blockHint;
    private String blockName;
    private boolean show;
    /**
     * The builder's list reference is stored directly, so changes made to that list after build()
     * are visible through getElements().
     */
    private List<EntityElementMethod> elements;

    public String getBlockHint() {
        return blockHint;
    }

    public String getBlockName() {
        return blockName;
    }

    public List<EntityElementMethod> getElements() {
        return elements;
    }

    public boolean isShow() {
        return show;
    }

    public static class Builder {

        private String blockHint;
        private String blockName;
        private boolean show;
        private List<EntityElementMethod> elements;

        private Builder() {}

        public static Builder anEntityRefillPay() {
            return new Builder();
        }

        public Builder blockHint(String blockHint) {
            this.blockHint = blockHint;
            return this;
        }

        public Builder blockName(String blockName) {
            this.blockName = blockName;
            return this;
        }

        public Builder show(boolean show) {
            this.show = show;
            return this;
        }

        public Builder elements(List<EntityElementMethod> elements) {
            this.elements = elements;
            return this;
        }

        /**
         * Each of the four builder values is copied once; unset strings and the list stay null,
         * and show stays false.
         */
        public EntityRefillPay build() {
            EntityRefillPay model = new EntityRefillPay();
            model.blockName = blockName;
            model.blockHint = blockHint;
            model.show = show;
            model.elements = elements;
            return model;
        }
    }
}
