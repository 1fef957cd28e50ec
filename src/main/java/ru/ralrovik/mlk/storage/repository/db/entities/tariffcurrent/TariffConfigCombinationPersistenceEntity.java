/*
 * Holds one combination inside a tariff config: an id, rate plan charges, three lists of params
 * and param groups, and one call record and one traffic record, with tariffConfigId pointing to
 * the parent. The list getters return fresh ArrayList copies typed by the interfaces, so callers
 * read through the I* views and cannot change the stored lists through them. Equality compares the
 * id and every child value and leaves out entityId and tariffConfigId. The Builder hands its own
 * list references to the entity, sets the inherited cache fields and never sets tariffConfigId.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class TariffConfigCombinationPersistenceEntity extends BaseDbEntity implements ITariffConfigCombinationPersistenceEntity {

    /**
     * Primitive long, so an unset parent id reads as 0 rather than null. build() does not assign
     * it, so it stays 0 until set directly.
     */
    public static final String TARIFF_CONFIG_ID = "tariff_config_id";
    public long tariffConfigId;

    public String id;
    public TariffRatePlanPersistenceEntity ratePlanCharges;
    /**
     * The three lists start empty so that the getters and hashCode work on a fresh entity. They
     * become null only if null is assigned directly or passed to the builder.
     */
    public List<TariffRatePlanParamPersistenceEntity> options = new ArrayList<>();
    public List<TariffRatePlanParamPersistenceEntity> params = new ArrayList<>();
    public List<TariffRatePlanParamGroupPersistenceEntity> features = new ArrayList<>();
    public TariffCallPersistenceEntity calls;
    public TariffTrafficPersistenceEntity traffic;


    @Override
    public String id() {
        return id;
    }

    @Override
    public ITariffCallPersistenceEntity calls() {
        return calls;
    }

    @Override
    public ITariffTrafficPersistenceEntity traffic() {
        return traffic;
    }

    @Override
    public ITariffRatePlanPersistenceEntity ratePlanCharges() {
        return ratePlanCharges;
    }

    @Override
    public List<ITariffRatePlanParamPersistenceEntity> options() {
        // Copying widens List<TariffRatePlanParamPersistenceEntity> to the interface element type,
        // which a plain return cannot do under Java generics. new ArrayList<>(null) throws
        // NullPointerException, so a null options field fails here.
        return new ArrayList<>(options);
    }

    @Override
    public List<ITariffRatePlanParamPersistenceEntity> params() {
        // Same widening copy as options(), and it throws the same NullPointerException if params
        // is null.
        return new ArrayList<>(params);
    }

    @Override
    public List<ITariffRatePlanParamGroupPersistenceEntity> features() {
        // The copy is shallow: its elements are the same group objects, so changes made to a group
        // through its own fields still reach this entity.
        return new ArrayList<>(features);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TariffConfigCombinationPersistenceEntity that = (TariffConfigCombinationPersistenceEntity) o;
        // Returns false at the first differing field. ratePlanCharges, calls and traffic use their
        // own equals, so calls are matched only by TariffCallPersistenceEntity's two values.
        if (!Objects.equals(id, that.id)) return false;
        if (!Objects.equals(ratePlanCharges, that.ratePlanCharges)) return false;
        if (!UtilCollections.equal(options, that.options)) return false;
        if (!UtilCollections.equal(params, that.params)) return false;
        if (!UtilCollections.equal(features, that.features)) return false;
        if (!Objects.equals(calls, that.calls)) return false;
        return Objects.equals(traffic, that.traffic);
    }

    @Override
    public int hashCode() {
        // Folds seven fields with the 31 multiplier, counting nulls as 0. The list hashes come
        // from List.hashCode, which depends on element order and on each element's hashCode.
        int result = 0;
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (ratePlanCharges != null ? ratePlanCharges.hashCode() : 0);
        result = 31 * result + (options != null ? options.hashCode() : 0);
        result = 31 * result + (params != null ? params.hashCode() : 0);
        result = 31 * result + (features != null ? features.hashCode() : 0);
        result = 31 * result + (calls != null ? calls.hashCode() : 0);
        result = 31 * result + (traffic != null ? traffic.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints entityId and tariffConfigId even though equals ignores them, and nests each
        // child's toString, including the full contents of every list.
        return "TariffConfigCombinationPersistenceEntity{" +
                "entityId=" + entityId +
                ", tariffConfigId=" + tariffConfigId +
                ", id='" + id + '\'' +
                ", ratePlanCharges=" + ratePlanCharges +
                ", options=" + options +
                ", params=" + params +
                ", features=" + features +
                ", calls=" + calls +
                ", traffic=" + traffic +
                '}' + " ";
    }

    /**
     * The builder's lists start as fresh empty ArrayLists, so an entity built without calling
     * options, params or features still has non-null lists.
     */
    public static final class Builder {
        public String id;
        public TariffRatePlanPersistenceEntity ratePlanCharges;
        public List<TariffRatePlanParamPersistenceEntity> options = new ArrayList<>();
        public List<TariffRatePlanParamPersistenceEntity> params = new ArrayList<>();
        public List<TariffRatePlanParamGroupPersistenceEntity> features = new ArrayList<>();
        public TariffCallPersistenceEntity calls;
        public TariffTrafficPersistenceEntity traffic;
        public long maxAge;
        public long cachedAt;

        private Builder() {
        }

        public static Builder aTariffConfigCombinationPersistenceEntity() {
            return new Builder();
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder ratePlanCharges(TariffRatePlanPersistenceEntity ratePlanCharges) {
            this.ratePlanCharges = ratePlanCharges;
            return this;
        }

        /**
         * Stores the caller's list reference without copying it, so later changes to that list
         * show up in every entity built from this builder.
         */
        public Builder options(List<TariffRatePlanParamPersistenceEntity> options) {
            this.options = options;
            return this;
        }

        public Builder params(List<TariffRatePlanParamPersistenceEntity> params) {
            this.params = params;
            return this;
        }

        public Builder features(List<TariffRatePlanParamGroupPersistenceEntity> features) {
            this.features = features;
            return this;
        }

        public Builder calls(TariffCallPersistenceEntity calls) {
            this.calls = calls;
            return this;
        }

        public Builder traffic(TariffTrafficPersistenceEntity traffic) {
            this.traffic = traffic;
            return this;
        }

        public Builder maxAge(long maxAge) {
            this.maxAge = maxAge;
            return this;
        }

        public Builder cachedAt(long cachedAt) {
            this.cachedAt = cachedAt;
            return this;
        }

        /**
         * Each call creates a new entity, but it shares the builder's list objects with all
         * earlier results. Calling build() twice gives two entities whose options, params and
         * features are the same lists. cachedAt and maxAge go into fields inherited from
         * BaseDbEntity.
         */
        public TariffConfigCombinationPersistenceEntity build() {
            TariffConfigCombinationPersistenceEntity tariffConfigCombinationPersistenceEntity = new TariffConfigCombinationPersistenceEntity();
            tariffConfigCombinationPersistenceEntity.options = this.options;
            tariffConfigCombinationPersistenceEntity.params = this.params;
            tariffConfigCombinationPersistenceEntity.features = this.features;
            tariffConfigCombinationPersistenceEntity.id = this.id;
            tariffConfigCombinationPersistenceEntity.calls = this.calls;
            tariffConfigCombinationPersistenceEntity.traffic = this.traffic;
            tariffConfigCombinationPersistenceEntity.ratePlanCharges = this.ratePlanCharges;
            tariffConfigCombinationPersistenceEntity.cachedAt = this.cachedAt;
            tariffConfigCombinationPersistenceEntity.maxAge = this.maxAge;
            return tariffConfigCombinationPersistenceEntity;
        }
    }
}
