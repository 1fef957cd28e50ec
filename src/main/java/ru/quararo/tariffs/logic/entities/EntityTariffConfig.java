/*
 * Describes a configurable tariff: selectable combinations, the selected variant, unit strings and
 * value lists for calls and traffic, an optional blocked-change text, a type and a rate plan.
 * Values arrive either through the nested Builder, whose build() copies its nine field references
 * into a new instance, or through setters, all marked deprecated except setType. Seven has-methods
 * pair with getters, while callsUnit and trafficUnit have no has-method and may be null.
 * getCombinations is the one getter that returns a copy instead of the stored list.
 */
package ru.quararo.tariffs.logic.entities;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityString;

public class EntityTariffConfig implements Entity {

    private List<EntityTariffConfigCombination> combinations;
    /**
     * Unlike the other fields this one is public, so it can be read and assigned directly as well
     * as through getSelectedVariant and the deprecated setter.
     */
    public String selectedVariant;
    private String type;
    private EntityTariffRatePlanImpl b2cConstructor3RatePlan;
    private String callsUnit;
    private String trafficUnit;
    /**
     * Each entry pairs an Integer with a Boolean through android.util.Pair, and callsUnit is kept
     * beside it as a separate string. traffics and trafficUnit are laid out the same way.
     */
    private List<Pair<Integer, Boolean>> calls;
    private List<Pair<Integer, Boolean>> traffics;
    /**
     * This field is exposed as getBlockedText, setBlockedText and hasBlockedText, while the
     * Builder method keeps the field name changeBlockedText.
     */
    private EntityString changeBlockedText;

    public EntityTariffRatePlanImpl getB2cConstructor3RatePlan() {
        return b2cConstructor3RatePlan;
    }

    public String getCallsUnit() {
        return callsUnit;
    }

    public String getTrafficUnit() {
        return trafficUnit;
    }

    public List<Pair<Integer, Boolean>> getCalls() {
        return calls;
    }

    public List<Pair<Integer, Boolean>> getTraffics() {
        return traffics;
    }

    public EntityString getBlockedText() {
        return changeBlockedText;
    }

    /**
     * Returns a new ArrayList on each call, so callers can reorder or trim it without touching the
     * stored list, though the combination objects inside are shared. new ArrayList<>(null) throws
     * NullPointerException, so combinations must be set through the Builder or setCombinations
     * before this is called.
     */
    public List<EntityTariffConfigCombination> getCombinations() {
        return new ArrayList<>(combinations);
    }

    public String getSelectedVariant() {
        return selectedVariant;
    }

    public String getType() {
        return type;
    }

    public boolean hasB2cConstructor3RatePlan() {
        return b2cConstructor3RatePlan != null;
    }

    public boolean hasBlockedText() {
        return changeBlockedText != null;
    }

    public boolean hasCalls() {
        return hasListValue(calls);
    }

    public boolean hasCombinations() {
        return hasListValue(combinations);
    }

    /**
     * This is a plain null check, so an empty string still counts as a selected variant.
     */
    public boolean hasSelectedVariant() {
        return selectedVariant != null;
    }

    public boolean hasTraffics() {
        return hasListValue(traffics);
    }

    public boolean hasType() {
        return type != null;
    }

    @Deprecated
    public void setBlockedText(EntityString changeBlockedText) {
        this.changeBlockedText = changeBlockedText;
    }

    @Deprecated
    public void setCalls(List<Pair<Integer, Boolean>> calls) {
        this.calls = calls;
    }

    @Deprecated
    public void setCallsUnit(String callsUnit) {
        this.callsUnit = callsUnit;
    }

    @Deprecated
    public void setCombinations(List<EntityTariffConfigCombination> combinations) {
        this.combinations = combinations;
    }

    @Deprecated
    public void setSelectedVariant(String selectedVariant) {
        this.selectedVariant = selectedVariant;
    }

    @Deprecated
    public void setTrafficUnit(String trafficUnit) {
        this.trafficUnit = trafficUnit;
    }

    @Deprecated
    public void setTraffics(List<Pair<Integer, Boolean>> traffics) {
        this.traffics = traffics;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Each of the nine fields has a chained setter that returns this, and selectedVariant is
     * public here too.
     */
    public final static class Builder {
        private List<EntityTariffConfigCombination> combinations;
        public String selectedVariant;
        private List<Pair<Integer, Boolean>> calls;
        private String callsUnit;
        private List<Pair<Integer, Boolean>> traffics;
        private String trafficUnit;
        private EntityString changeBlockedText;
        private String type;
        private EntityTariffRatePlanImpl b2cConstructor3RatePlan;

        private Builder() {
        }

        public static Builder anEntityTariffConfig() {
            return new Builder();
        }

        public Builder b2cConstructor3RatePlan(EntityTariffRatePlanImpl b2cConstructor3RatePlan) {
            this.b2cConstructor3RatePlan = b2cConstructor3RatePlan;
            return this;
        }

        /**
         * Values left unset stay null; in particular, leaving combinations unset makes
         * getCombinations throw on the built entity.
         */
        public EntityTariffConfig build() {
            EntityTariffConfig entityTariffConfig = new EntityTariffConfig();
            entityTariffConfig.calls = this.calls;
            entityTariffConfig.callsUnit = this.callsUnit;
            entityTariffConfig.traffics = this.traffics;
            entityTariffConfig.trafficUnit = this.trafficUnit;
            entityTariffConfig.combinations = this.combinations;
            entityTariffConfig.selectedVariant = this.selectedVariant;
            entityTariffConfig.changeBlockedText = this.changeBlockedText;
            entityTariffConfig.type = this.type;
            entityTariffConfig.b2cConstructor3RatePlan = this.b2cConstructor3RatePlan;
            return entityTariffConfig;
        }

        public Builder calls(List<Pair<Integer, Boolean>> calls) {
            this.calls = calls;
            return this;
        }

        public Builder callsUnit(String callsUnit) {
            this.callsUnit = callsUnit;
            return this;
        }

        public Builder changeBlockedText(EntityString changeBlockedText) {
            this.changeBlockedText = changeBlockedText;
            return this;
        }

        public Builder combinations(List<EntityTariffConfigCombination> combinations) {
            this.combinations = combinations;
            return this;
        }

        public Builder selectedVariant(String selectedVariant) {
            this.selectedVariant = selectedVariant;
            return this;
        }

        public Builder trafficUnit(String trafficUnit) {
            this.trafficUnit = trafficUnit;
            return this;
        }

        public Builder traffics(List<Pair<Integer, Boolean>> traffics) {
            this.traffics = traffics;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }
    }
}
