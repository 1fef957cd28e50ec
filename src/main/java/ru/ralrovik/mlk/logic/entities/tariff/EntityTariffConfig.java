/*
 * Carries the configuration of a tariff built from parts: lists of call and traffic values, each
 * paired with a Boolean flag, and their unit strings. It also holds the available combinations,
 * the selected variant, a text for when change is blocked, a type code and a rate plan. The nested
 * Builder creates instances, and its build copies each builder field straight into a new object,
 * so lists passed in are shared by reference. Several setters are kept but marked deprecated, and
 * the has* methods report which parts are present.
 */
package ru.ralrovik.mlk.logic.entities.tariff;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityString;

public class EntityTariffConfig implements Entity {

    /**
     * Each pair holds an Integer value and a Boolean flag. The unit for the whole list is kept
     * separately in callsUnit, and likewise trafficUnit for traffics.
     */
    private List<Pair<Integer, Boolean>> calls;
    private String callsUnit;
    private List<Pair<Integer, Boolean>> traffics;
    private String trafficUnit;
    private List<EntityTariffConfigCombination> combinations;
    /**
     * This field is public, so it can be read and written directly as well as through its accessor
     * and setter. The builder has a matching public field.
     */
    public String selectedVariant;
    private EntityString changeBlockedText;
    private String type;
    private EntityTariffRatePlan b2cConstructor3RatePlan;

    public List<Pair<Integer, Boolean>> getCalls() {
        return calls;
    }

    @Deprecated
    public void setCalls(List<Pair<Integer, Boolean>> calls) {
        this.calls = calls;
    }

    public boolean hasCalls() {
        return hasListValue(calls);
    }

    public String getCallsUnit() {
        return callsUnit;
    }

    @Deprecated
    public void setCallsUnit(String callsUnit) {
        this.callsUnit = callsUnit;
    }

    public List<Pair<Integer, Boolean>> getTraffics() {
        return traffics;
    }

    @Deprecated
    public void setTraffics(List<Pair<Integer, Boolean>> traffics) {
        this.traffics = traffics;
    }

    public boolean hasTraffics() {
        return hasListValue(traffics);
    }

    public String getTrafficUnit() {
        return trafficUnit;
    }

    @Deprecated
    public void setTrafficUnit(String trafficUnit) {
        this.trafficUnit = trafficUnit;
    }

    /**
     * Returns a fresh ArrayList, so changes to the result do not reach this entity's list,
     * although the elements themselves are shared. The field must be non-null at this point,
     * because the ArrayList copy constructor throws NullPointerException on null.
     */
    public List<EntityTariffConfigCombination> getCombinations() {
        return new ArrayList<>(combinations);
    }

    @Deprecated
    public void setCombinations(List<EntityTariffConfigCombination> combinations) {
        this.combinations = combinations;
    }

    public boolean hasCombinations() {
        return hasListValue(combinations);
    }

    public String getSelectedVariant() {
        return selectedVariant;
    }

    @Deprecated
    public void setSelectedVariant(String selectedVariant) {
        this.selectedVariant = selectedVariant;
    }

    /**
     * This is a plain null check, so an empty string still counts as a selected variant: for ""
     * this returns true.
     */
    public boolean hasSelectedVariant() {
        return selectedVariant != null;
    }

    public EntityString getBlockedText() {
        return changeBlockedText;
    }

    @Deprecated
    public void setBlockedText(EntityString changeBlockedText) {
        this.changeBlockedText = changeBlockedText;
    }

    public boolean hasBlockedText() {
        return changeBlockedText != null;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Only null counts as absent here, unlike the hasStringValue check on the badge type, so an
     * empty type string returns true.
     */
    public boolean hasType() {
        return type != null;
    }

    public EntityTariffRatePlan getB2cConstructor3RatePlan() {
        return b2cConstructor3RatePlan;
    }

    public boolean hasB2cConstructor3RatePlan() {
        return b2cConstructor3RatePlan != null;
    }

    /**
     * The class is final and its constructor private, so builders are obtained only through
     * anEntityTariffConfig.
     */
    public static final class Builder {
        private List<Pair<Integer, Boolean>> calls;
        private String callsUnit;
        private List<Pair<Integer, Boolean>> traffics;
        private String trafficUnit;
        private List<EntityTariffConfigCombination> combinations;
        public String selectedVariant;
        private EntityString changeBlockedText;
        private String type;
        private EntityTariffRatePlan b2cConstructor3RatePlan;

        private Builder() {
        }

        public static EntityTariffConfig.Builder anEntityTariffConfig() {
            return new Builder();
        }

        public EntityTariffConfig.Builder calls(List<Pair<Integer, Boolean>> calls) {
            this.calls = calls;
            return this;
        }

        public EntityTariffConfig.Builder callsUnit(String callsUnit) {
            this.callsUnit = callsUnit;
            return this;
        }

        public EntityTariffConfig.Builder traffics(List<Pair<Integer, Boolean>> traffics) {
            this.traffics = traffics;
            return this;
        }

        public EntityTariffConfig.Builder trafficUnit(String trafficUnit) {
            this.trafficUnit = trafficUnit;
            return this;
        }

        public EntityTariffConfig.Builder combinations(List<EntityTariffConfigCombination> combinations) {
            this.combinations = combinations;
            return this;
        }

        public EntityTariffConfig.Builder selectedVariant(String selectedVariant) {
            this.selectedVariant = selectedVariant;
            return this;
        }

        public EntityTariffConfig.Builder changeBlockedText(EntityString changeBlockedText) {
            this.changeBlockedText = changeBlockedText;
            return this;
        }

        public EntityTariffConfig.Builder type(String type) {
            this.type = type;
            return this;
        }

        public EntityTariffConfig.Builder b2cConstructor3RatePlan(EntityTariffRatePlan b2cConstructor3RatePlan) {
            this.b2cConstructor3RatePlan = b2cConstructor3RatePlan;
            return this;
        }

        /**
         * Each field is assigned as is, with no validation and no defaults, and anything never set
         * on the builder stays null. Calling build twice gives two entities that share the same
         * list objects.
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
    }
}
