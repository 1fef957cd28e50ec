/*
 * Pairs a styled title with a styled value, such as one label-and-amount row of a tariff. It is
 * built through the nested Builder and read through getters. hasTitle and hasValue pass each field
 * to Entity's hasStringValue check, and an unset field remains null.
 */
package ru.ralrovik.mlk.logic.entities.tariff;

import android.text.Spannable;

import ru.quararo.components.logic.entities.Entity;

public class EntityTariffTitleValue implements Entity {

    private Spannable spannableTitle;
    private Spannable spannableValue;

    public Spannable getTitle() {
        return spannableTitle;
    }

    @Deprecated
    public void setTitle(Spannable spannableTitle) {
        this.spannableTitle = spannableTitle;
    }

    public boolean hasTitle() {
        return hasStringValue(spannableTitle);
    }

    public Spannable getValue() {
        return spannableValue;
    }

    @Deprecated
    public void setValue(Spannable spannableValue) {
        this.spannableValue = spannableValue;
    }

    public boolean hasValue() {
        return hasStringValue(spannableValue);
    }

    public static final class Builder {
        private Spannable spannableValue;
        private Spannable spannableTitle;

        private Builder() {
        }

        public static Builder anEntityTariffTitleValue() {
            return new Builder();
        }

        public Builder spannableTitle(Spannable spannableTitle) {
            this.spannableTitle = spannableTitle;
            return this;
        }

        public Builder spannableValue(Spannable spannableValue) {
            this.spannableValue = spannableValue;
            return this;
        }

        /**
         * Copies both Spannable references into a new entity. The builder keeps its values, so
         * repeated calls give separate entities that share the same title and value objects.
         */
        public EntityTariffTitleValue build() {
            EntityTariffTitleValue entityTariffTitleValue = new EntityTariffTitleValue();
            entityTariffTitleValue.spannableValue = this.spannableValue;
            entityTariffTitleValue.spannableTitle = this.spannableTitle;
            return entityTariffTitleValue;
        }
    }
}
