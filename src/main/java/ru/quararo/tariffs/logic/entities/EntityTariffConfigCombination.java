/*
 * Represents one selectable combination of a configurable tariff: an id, plus calls and traffic
 * values, each an Integer-Boolean pair. It also holds lists of options, params and feature groups,
 * and the rate plan charges for the combination. Instances are built through the nested Builder or
 * filled through setters, of which only setFeatures and setParams are not deprecated.
 * EntityTariffConfig holds a list of these.
 */
package ru.quararo.tariffs.logic.entities;

import android.util.Pair;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.tariffs.api.logic.entities.EntityTariffRatePlanParam;
import ru.quararo.tariffs.api.logic.entities.EntityTariffRatePlanParamGroup;

/**
 * The getters return the stored references, so lists, pairs and the rate plan are shared with
 * whoever set them.
 */
public class EntityTariffConfigCombination implements Entity {

    private String id;
    /**
     * This is an android.util.Pair with an Integer first and a Boolean second, the same shape as
     * each element of EntityTariffConfig's calls and traffics lists.
     */
    private Pair<Integer, Boolean> calls;
    private Pair<Integer, Boolean> traffic;
    /**
     * options and params share the element type EntityTariffRatePlanParam but are separate lists;
     * features holds EntityTariffRatePlanParamGroup objects instead.
     */
    private List<EntityTariffRatePlanParam> options;
    private List<EntityTariffRatePlanParam> params;
    private List<EntityTariffRatePlanParamGroup> features;
    private EntityTariffRatePlanImpl ratePlanCharges;

    public Pair<Integer, Boolean> getCalls() {
        return calls;
    }

    public List<EntityTariffRatePlanParamGroup> getFeatures() {
        return features;
    }

    public String getId() {
        return id;
    }

    public List<EntityTariffRatePlanParam> getOptions() {
        return options;
    }

    public List<EntityTariffRatePlanParam> getParams() {
        return params;
    }

    public EntityTariffRatePlanImpl getRatePlanCharges() {
        return ratePlanCharges;
    }

    public Pair<Integer, Boolean> getTraffic() {
        return traffic;
    }

    /**
     * The list checks go through the inherited hasListValue. There are no has-methods for id,
     * calls or traffic, so those getters may return null without warning.
     */
    public boolean hasFeatures() {
        return hasListValue(features);
    }

    public boolean hasOptions() {
        return hasListValue(options);
    }

    public boolean hasParams() {
        return hasListValue(params);
    }

    /**
     * Although named hasRatePlan, this tests ratePlanCharges, the field behind getRatePlanCharges.
     */
    public boolean hasRatePlan() {
        return ratePlanCharges != null;
    }

    @Deprecated
    public void setCalls(Pair<Integer, Boolean> calls) {
        this.calls = calls;
    }

    public void setFeatures(List<EntityTariffRatePlanParamGroup> features) {
        this.features = features;
    }

    @Deprecated
    public void setId(String id) {
        this.id = id;
    }

    @Deprecated
    public void setOptions(List<EntityTariffRatePlanParam> options) {
        this.options = options;
    }

    public void setParams(List<EntityTariffRatePlanParam> params) {
        this.params = params;
    }

    @Deprecated
    public void setRatePlanCharges(EntityTariffRatePlanImpl ratePlanCharges) {
        this.ratePlanCharges = ratePlanCharges;
    }

    @Deprecated
    public void setTraffic(Pair<Integer, Boolean> traffic) {
        this.traffic = traffic;
    }

    public final static class Builder {
        private String id;
        private Pair<Integer, Boolean> calls;
        private Pair<Integer, Boolean> traffic;
        private List<EntityTariffRatePlanParam> options;
        private List<EntityTariffRatePlanParam> params;
        private List<EntityTariffRatePlanParamGroup> features;
        private EntityTariffRatePlanImpl ratePlanCharges;

        private Builder() {
        }

        public static Builder anEntityTariffConfigCombination() {
            return new Builder();
        }

        /**
         * Copies the seven field references as they stand, and unset ones stay null. Building
         * twice from one Builder gives two entities that share the same lists and pairs.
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

        public Builder calls(Pair<Integer, Boolean> calls) {
            this.calls = calls;
            return this;
        }

        public Builder features(List<EntityTariffRatePlanParamGroup> features) {
            this.features = features;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder options(List<EntityTariffRatePlanParam> options) {
            this.options = options;
            return this;
        }

        public Builder params(List<EntityTariffRatePlanParam> params) {
            this.params = params;
            return this;
        }

        public Builder ratePlanCharges(EntityTariffRatePlanImpl ratePlanCharges) {
            this.ratePlanCharges = ratePlanCharges;
            return this;
        }

        public Builder traffic(Pair<Integer, Boolean> traffic) {
            this.traffic = traffic;
            return this;
        }
    }
}
