/*
 * Describes one combination within a tariff configuration: an id, a call value and a traffic value
 * each paired with a Boolean flag, lists of options and params, grouped features, and the rate
 * plan charges. The nested Builder fills a new instance field by field in build and passes list
 * and pair references through unchanged. The has* methods let callers test presence before
 * reading. Id, calls and traffic have no such check, so their getters can return null.
 */
package ru.ralrovik.mlk.logic.entities.tariff;

import android.util.Pair;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityTariffConfigCombination implements Entity {

    private String id;
    /**
     * Same Integer and Boolean pair shape as each element of the calls list held by
     * EntityTariffConfig; traffic follows the same shape.
     */
    private Pair<Integer, Boolean> calls;
    private Pair<Integer, Boolean> traffic;
    /**
     * Options and params share the element type EntityTariffRatePlanParam but are kept in separate
     * lists with separate accessors and checks.
     */
    private List<EntityTariffRatePlanParam> options;
    private List<EntityTariffRatePlanParam> params;
    private List<EntityTariffRatePlanParamGroup> features;
    private EntityTariffRatePlan ratePlanCharges;

    public String getId() {
        return id;
    }

    @Deprecated
    public void setId(String id) {
        this.id = id;
    }

    public Pair<Integer, Boolean> getCalls() {
        return calls;
    }

    @Deprecated
    public void setCalls(Pair<Integer, Boolean> calls) {
        this.calls = calls;
    }

    public Pair<Integer, Boolean> getTraffic() {
        return traffic;
    }

    @Deprecated
    public void setTraffic(Pair<Integer, Boolean> traffic) {
        this.traffic = traffic;
    }

    public List<EntityTariffRatePlanParam> getOptions() {
        return options;
    }

    @Deprecated
    public void setOptions(List<EntityTariffRatePlanParam> options) {
        this.options = options;
    }

    public boolean hasOptions() {
        return hasListValue(options);
    }

    public List<EntityTariffRatePlanParam> getParams() {
        return params;
    }

    /**
     * Unlike the id, calls, traffic, options and rate plan setters, this setter and the one for
     * features are not marked deprecated, so both lists can still be replaced after build.
     */
    public void setParams(List<EntityTariffRatePlanParam> params) {
        this.params = params;
    }

    public boolean hasParams() {
        return hasListValue(params);
    }

    public List<EntityTariffRatePlanParamGroup> getFeatures() {
        return features;
    }

    public void setFeatures(List<EntityTariffRatePlanParamGroup> features) {
        this.features = features;
    }

    public boolean hasFeatures() {
        return hasListValue(features);
    }

    public EntityTariffRatePlan getRatePlanCharges() {
        return ratePlanCharges;
    }

    @Deprecated
    public void setRatePlanCharges(EntityTariffRatePlan ratePlanCharges) {
        this.ratePlanCharges = ratePlanCharges;
    }

    /**
     * The name refers to the rate plan, but the method tests ratePlanCharges and returns true
     * whenever that field is non-null.
     */
    public boolean hasRatePlan() {
        return ratePlanCharges != null;
    }

    /**
     * The constructor is private, so a builder is obtained only through
     * anEntityTariffConfigCombination.
     */
    public static final class Builder {
        private String id;
        private Pair<Integer, Boolean> calls;
        private Pair<Integer, Boolean> traffic;
        private List<EntityTariffRatePlanParam> options;
        private List<EntityTariffRatePlanParam> params;
        private List<EntityTariffRatePlanParamGroup> features;
        private EntityTariffRatePlan ratePlanCharges;

        private Builder() {
        }

        public static EntityTariffConfigCombination.Builder anEntityTariffConfigCombination() {
            return new EntityTariffConfigCombination.Builder();
        }

        public EntityTariffConfigCombination.Builder id(String id) {
            this.id = id;
            return this;
        }

        public EntityTariffConfigCombination.Builder calls(Pair<Integer, Boolean> calls) {
            this.calls = calls;
            return this;
        }

        public EntityTariffConfigCombination.Builder traffic(Pair<Integer, Boolean> traffic) {
            this.traffic = traffic;
            return this;
        }

        public EntityTariffConfigCombination.Builder options(List<EntityTariffRatePlanParam> options) {
            this.options = options;
            return this;
        }

        public EntityTariffConfigCombination.Builder params(List<EntityTariffRatePlanParam> params) {
            this.params = params;
            return this;
        }

        public EntityTariffConfigCombination.Builder features(List<EntityTariffRatePlanParamGroup> features) {
            this.features = features;
            return this;
        }

        public EntityTariffConfigCombination.Builder ratePlanCharges(EntityTariffRatePlan ratePlanCharges) {
            this.ratePlanCharges = ratePlanCharges;
            return this;
        }

        /**
         * No field is required: a builder with nothing set produces an entity in which every field
         * is null.
         */
        public EntityTariffConfigCombination build() {
            EntityTariffConfigCombination entityTariffConfigCombination = new EntityTariffConfigCombination();
            entityTariffConfigCombination.id = this.id;
            entityTariffConfigCombination.calls = this.calls;
            entityTariffConfigCombination.traffic = this.traffic;
            entityTariffConfigCombination.options = this.options;
            entityTariffConfigCombination.params = this.params;
            entityTariffConfigCombination.features = this.features;
            entityTariffConfigCombination.ratePlanCharges = this.ratePlanCharges;
            return entityTariffConfigCombination;
        }
    }
}
