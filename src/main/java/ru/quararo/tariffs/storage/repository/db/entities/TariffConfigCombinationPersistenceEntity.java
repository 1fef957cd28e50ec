/*
 * Persists one tariff configuration combination: a rate plan, two parameter lists, a feature-group
 * list, and single call and traffic entries, tied to a parent configuration through
 * tariffConfigId. The nested Builder fills the content fields and the BaseDbEntity cache fields
 * cachedAt and maxAge, and build() copies them onto a new entity. Accessors named after the fields
 * expose them as interface types and copy lists into new ArrayLists. equals and hashCode use the
 * same seven content fields and ignore tariffConfigId, entityId and the cache fields.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class TariffConfigCombinationPersistenceEntity extends BaseDbEntity implements
		ITariffConfigCombinationPersistenceEntity {
	/**
	 * Snake-case key that matches the tariffConfigId field below.
	 */
	public static final String TARIFF_CONFIG_ID = "tariff_config_id";

	/**
	 * The Builder has no setter for this, so a built entity keeps 0 here until it is assigned
	 * directly.
	 */
	public long tariffConfigId;

	public String id;
	public TariffRatePlanPersistenceEntity ratePlanCharges;
	public List<TariffRatePlanParamPersistenceEntity> options = new ArrayList<>();
	public List<TariffRatePlanParamPersistenceEntity> params = new ArrayList<>();
	public List<TariffRatePlanParamGroupPersistenceEntity> features = new ArrayList<>();
	public TariffCallPersistenceEntity calls;
	public TariffTrafficPersistenceEntity traffic;

	@Override
	public ITariffCallPersistenceEntity calls() {
		return calls;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		TariffConfigCombinationPersistenceEntity that = (TariffConfigCombinationPersistenceEntity) o;
		// Only content is compared: two combinations with different tariffConfigId or entityId
		// values but equal contents are equal.
		return Objects.equals(id, that.id) &&
				Objects.equals(ratePlanCharges, that.ratePlanCharges) &&
				UtilCollections.equal(options, that.options) &&
				UtilCollections.equal(params, that.params) &&
				UtilCollections.equal(features, that.features) &&
				Objects.equals(calls, that.calls) &&
				Objects.equals(traffic, that.traffic);
	}

	@Override
	public List<ITariffRatePlanParamGroupPersistenceEntity> features() {
		return new ArrayList<>(features);
	}

	@Override
	public int hashCode() {
		// A fold over the fields in order, multiplying by 31 before each addition, with null
		// counting as 0. For example, with id as the only non-null field and hash h, the six later
		// steps give h * 31^6, wrapping on int overflow. An empty list adds 1, because an empty
		// List hashes to 1.
		int result = id != null ? id.hashCode() : 0;
		result = 31 * result + (ratePlanCharges != null ? ratePlanCharges.hashCode() : 0);
		result = 31 * result + (options != null ? options.hashCode() : 0);
		result = 31 * result + (params != null ? params.hashCode() : 0);
		result = 31 * result + (features != null ? features.hashCode() : 0);
		result = 31 * result + (calls != null ? calls.hashCode() : 0);
		result = 31 * result + (traffic != null ? traffic.hashCode() : 0);
		return result;
	}

	@Override
	public String id() {
		return id;
	}

	@Override
	public List<ITariffRatePlanParamPersistenceEntity> options() {
		// Copying into a new ArrayList widens the element type to the interface and stops callers
		// from changing the stored list; params() and features() work the same way. The elements
		// themselves are shared, not copied.
		return new ArrayList<>(options);
	}

	@Override
	public List<ITariffRatePlanParamPersistenceEntity> params() {
		return new ArrayList<>(params);
	}

	@Override
	public ITariffRatePlanPersistenceEntity ratePlanCharges() {
		return ratePlanCharges;
	}

	@Override
	public String toString() {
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
				"} ";
	}

	@Override
	public ITariffTrafficPersistenceEntity traffic() {
		return traffic;
	}

	/**
	 * The Builder's fields are public, so values can be set directly as well as through the
	 * chained setters.
	 */
	public static final class Builder {
		public String id;
		public TariffRatePlanPersistenceEntity ratePlanCharges;
		public List<TariffRatePlanParamPersistenceEntity> options = new ArrayList<>();
		public List<TariffRatePlanParamPersistenceEntity> params = new ArrayList<>();
		public List<TariffRatePlanParamGroupPersistenceEntity> features = new ArrayList<>();
		public TariffCallPersistenceEntity calls;
		public TariffTrafficPersistenceEntity traffic;
		/**
		 * The entity declares no cachedAt or maxAge of its own; build() writes these onto fields
		 * inherited from BaseDbEntity, and both stay 0 if their setters are not called.
		 */
		public long cachedAt;
		public long maxAge;

		private Builder() {
		}

		public static Builder aTariffConfigCombinationPersistenceEntity() {
			return new Builder();
		}

		public Builder cachedAt(long cachedAt) {
			this.cachedAt = cachedAt;
			return this;
		}

		public Builder calls(TariffCallPersistenceEntity calls) {
			this.calls = calls;
			return this;
		}

		public Builder features(List<TariffRatePlanParamGroupPersistenceEntity> features) {
			this.features = features;
			return this;
		}

		public Builder id(String id) {
			this.id = id;
			return this;
		}

		public Builder maxAge(long maxAge) {
			this.maxAge = maxAge;
			return this;
		}

		public Builder options(List<TariffRatePlanParamPersistenceEntity> options) {
			this.options = options;
			return this;
		}

		public Builder params(List<TariffRatePlanParamPersistenceEntity> params) {
			this.params = params;
			return this;
		}

		public Builder ratePlanCharges(TariffRatePlanPersistenceEntity ratePlanCharges) {
			this.ratePlanCharges = ratePlanCharges;
			return this;
		}

		public Builder traffic(TariffTrafficPersistenceEntity traffic) {
			this.traffic = traffic;
			return this;
		}

		public TariffConfigCombinationPersistenceEntity build() {
			TariffConfigCombinationPersistenceEntity tariffConfigCombinationPersistenceEntity = new TariffConfigCombinationPersistenceEntity();
			// Lists pass by reference, so later changes to a list given to the builder appear in
			// the built entity.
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
