/*
 * Promo-payment block: a visibility flag plus a list of payment method elements, assembled only
 * through the nested Builder.
 */
package ru.ralrovik.mlk.logic.entities.finance;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityPromoPay implements Entity {

    private boolean show;
    /**
     * Holds the list reference given to the builder as is; FinanceLaunchAdapter supplies it
     * already filtered and sorted by priority.
     */
    private List<EntityElementMethod> elements;

    public List<EntityElementMethod> getElements() {
        return elements;
    }

    public boolean isShow() {
        return show;
    }

    public static class Builder {

        private boolean show;
        private List<EntityElementMethod> elements;

        private Builder() {}

        public static Builder anEntityPromoPay() {
            return new Builder();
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
         * show defaults to false and elements to null when their setters are not called before
         * build().
         */
        public EntityPromoPay build() {
            EntityPromoPay model = new EntityPromoPay();
            model.show = show;
            model.elements = elements;
            return model;
        }
    }
}
