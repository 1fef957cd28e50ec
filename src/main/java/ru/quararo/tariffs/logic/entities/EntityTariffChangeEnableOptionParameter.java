/*
 * Adapts one option that a tariff change enables to the uikit IEntityParameter contract. Title,
 * description, value and an optional icon come from the builder; detail and the title listener are
 * always null, and theme is always 0. An id string travels alongside for callers that work with
 * this concrete type. The public no-argument constructor leaves every field null, and only the
 * nested Builder fills them, in build.
 */
package ru.quararo.tariffs.logic.entities;

import android.view.View;

import ru.zenbeno.data.core.BaseEntity;
import ru.zenbeno.uikit_2_0.parameter.IEntityParameter;

public class EntityTariffChangeEnableOptionParameter extends BaseEntity implements IEntityParameter {

    private CharSequence title;
    private CharSequence description;
    private CharSequence value;
    /**
     * Boxed, so getIcon returns null when the builder got no icon, which is the answer the
     * additional-charge parameter always gives.
     */
    private Integer icon;
    private String id;

    public EntityTariffChangeEnableOptionParameter() {

    }

    @Override
    public CharSequence getDescription() {
        return description;
    }

    @Override
    public CharSequence getDetail() {
        return null;
    }

    @Override
    public Integer getIcon() {
        return icon;
    }

    /**
     * Outside the interface; hasId tests it through the inherited hasStringValue helper.
     */
    public String getId() {
        return id;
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

    @Override
    public CharSequence getValue() {
        return value;
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    public static final class Builder {
        private CharSequence title;
        private CharSequence description;
        private CharSequence value;
        private Integer icon;
        private String id;

        private Builder() {
        }

        public static Builder anEntityTariffChangeEnableOptionParameter() {
            return new Builder();
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder description(CharSequence description) {
            this.description = description;
            return this;
        }

        public Builder value(CharSequence value) {
            this.value = value;
            return this;
        }

        public Builder icon(Integer icon) {
            this.icon = icon;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        /**
         * Fields the caller never set stay null on the built instance.
         */
        public EntityTariffChangeEnableOptionParameter build() {
            EntityTariffChangeEnableOptionParameter entityTariffChangeEnableOptionParameter = new EntityTariffChangeEnableOptionParameter();
            entityTariffChangeEnableOptionParameter.title = this.title;
            entityTariffChangeEnableOptionParameter.description = this.description;
            entityTariffChangeEnableOptionParameter.value = this.value;
            entityTariffChangeEnableOptionParameter.icon = this.icon;
            entityTariffChangeEnableOptionParameter.id = this.id;
            return entityTariffChangeEnableOptionParameter;
        }
    }
}
