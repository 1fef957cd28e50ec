/*
 * Adapts one additional charge to the uikit IEntityParameter contract so a generic parameter view
 * can show it. Title, value and description come from the builder, while detail, icon, title
 * listener and theme are fixed. It also carries a type string outside that contract, read through
 * getType and hasType. Only the nested Builder sets the four fields, so an instance made with the
 * default constructor has all of them null.
 */
package ru.quararo.tariffs.logic.entities;

import android.view.View;

import ru.zenbeno.data.core.BaseEntity;
import ru.zenbeno.uikit_2_0.parameter.IEntityParameter;

public class EntityTariffChangeAdditionalChargeParameter extends BaseEntity implements IEntityParameter {

    private CharSequence value;
    private String type;
    private CharSequence title;
    private CharSequence description;

    @Override
    public CharSequence getDescription() {
        return description;
    }

    @Override
    public CharSequence getDetail() {
        // These are fixed answers for the interface: no detail, no icon, theme 0 and no click
        // listener on the title, whatever the builder received.
        return null;
    }

    @Override
    public Integer getIcon() {
        return null;
    }

    @Override
    public int getTheme() {
        return 0;
    }

    @Override
    public CharSequence getTitle() {
        return title;
    }

    @Override
    public View.OnClickListener getTitleListener() {
        return null;
    }

    /**
     * Not declared by IEntityParameter, so callers must hold this concrete type to read it.
     */
    public String getType() {
        return type;
    }

    @Override
    public CharSequence getValue() {
        return value;
    }

    public boolean hasType() {
        return hasStringValue(type);
    }

    public static final class Builder {
        private CharSequence value;
        private String type;
        private CharSequence title;
        private CharSequence description;

        private Builder() {
        }

        public static Builder anEntityTariffChangeAdditionalChargeParameter() {
            return new Builder();
        }

        public Builder value(CharSequence value) {
            this.value = value;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder description(CharSequence description) {
            this.description = description;
            return this;
        }

        /**
         * Copies all four fields onto a fresh instance, with null where a field was never set.
         */
        public EntityTariffChangeAdditionalChargeParameter build() {
            EntityTariffChangeAdditionalChargeParameter entityTariffChangeAdditionalChargeParameter = new EntityTariffChangeAdditionalChargeParameter();
            entityTariffChangeAdditionalChargeParameter.value = this.value;
            entityTariffChangeAdditionalChargeParameter.type = this.type;
            entityTariffChangeAdditionalChargeParameter.title = this.title;
            entityTariffChangeAdditionalChargeParameter.description = this.description;
            return entityTariffChangeAdditionalChargeParameter;
        }
    }
}
