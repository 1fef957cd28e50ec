/*
 * Persists one tariff configuration: unit and variant strings, a type, a blocked-date string, and
 * three child lists of combinations, calls and traffic entries, tied to a tariff through tariffId.
 * The nested Builder gathers these along with the BaseDbEntity cache fields cachedAt and maxAge,
 * and build() assigns them onto a new entity. Accessors return the string fields as they are and
 * copy each list into a new ArrayList typed to the child interface. equals and hashCode cover the
 * eight content fields and leave out tariffId, entityId and the cache fields.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class TariffConfigPersistenceEntity extends BaseDbEntity implements ITariffConfigPersistenceEntity {
	/**
	 * Snake-case key that matches the tariffId field below.
	 */
	public static final String TARIFF_ID = "tariff_id";

	/**
	 * The Builder has no setter for this, so it is 0 after build() until it is assigned directly.
	 */
	public long tariffId;

	public String callsUnit;
	public String trafficUnit;
	public String selectedVariant;
	/**
	 * Kept as a plain String; nothing here parses or checks its format.
	 */
	public String configChangeBlockedDate;
	public List<TariffConfigCombinationPersistenceEntity> combinations = new ArrayList<>();
	public List<TariffCallPersistenceEntity> calls = new ArrayList<>();
	public List<TariffTrafficPersistenceEntity> traffics = new ArrayList<>();
	public String type;

	@Override
	public List<ITariffCallPersistenceEntity> calls() {
		return new ArrayList<>(calls);
	}

	@Override
	public String callsUnit() {
		return callsUnit;
	}

	@Override
	public List<ITariffConfigCombinationPersistenceEntity> combinations() {
		// Returns a new list on each call: adding or removing items on the result does not touch
		// combinations, though the combination objects themselves are shared.
		return new ArrayList<>(combinations);
	}

	@Override
	public String configChangeBlockedDate() {
		return configChangeBlockedDate;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		TariffConfigPersistenceEntity that = (TariffConfigPersistenceEntity) o;
		// The field order here differs from hashCode, where type comes last, but both cover the
		// same eight fields.
		return Objects.equals(callsUnit, that.callsUnit) &&
				Objects.equals(trafficUnit, that.trafficUnit) &&
				Objects.equals(selectedVariant, that.selectedVariant) &&
				Objects.equals(configChangeBlockedDate, that.configChangeBlockedDate) &&
				UtilCollections.equal(combinations, that.combinations) &&
				UtilCollections.equal(calls, that.calls) &&
				Objects.equals(type, that.type) &&
				UtilCollections.equal(traffics, that.traffics);
	}

	@Override
	public int hashCode() {
		// The same 31-based fold as in the combination entity. A null field adds 0 before the next
		// multiplication by 31, while an empty list adds 1, since an empty List hashes to 1.
		int result = callsUnit != null ? callsUnit.hashCode() : 0;
		result = 31 * result + (trafficUnit != null ? trafficUnit.hashCode() : 0);
		result = 31 * result + (selectedVariant != null ? selectedVariant.hashCode() : 0);
		result = 31 * result + (configChangeBlockedDate != null ? configChangeBlockedDate.hashCode() : 0);
		result = 31 * result + (combinations != null ? combinations.hashCode() : 0);
		result = 31 * result + (calls != null ? calls.hashCode() : 0);
		result = 31 * result + (traffics != null ? traffics.hashCode() : 0);
		result = 31 * result + (type != null ? type.hashCode() : 0);
		return result;
	}

	@Override
	public String selectedVariant() {
		return selectedVariant;
	}

	@Override
	public String toString() {
		return "TariffConfigPersistenceEntity{" +
				"entityId=" + entityId +
				", tariffId=" + tariffId +
				", callsUnit='" + callsUnit + '\'' +
				", trafficUnit='" + trafficUnit + '\'' +
				", selectedVariant='" + selectedVariant + '\'' +
				", configChangeBlockedDate='" + configChangeBlockedDate + '\'' +
				", combinations=" + combinations +
				", calls=" + calls +
				", traffics=" + traffics +
				", type=" + type +
				"} ";
	}

	@Override
	public String trafficUnit() {
		return trafficUnit;
	}

	@Override
	public List<ITariffTrafficPersistenceEntity> traffics() {
		return new ArrayList<>(traffics);
	}

	@Override
	public String type() {
		return type;
	}

	/**
	 * Public fields plus chained setters; callers start from aTariffConfigPersistenceEntity()
	 * because the constructor is private.
	 */
	public static final class Builder {
		public String callsUnit;
		public String trafficUnit;
		public String selectedVariant;
		public String configChangeBlockedDate;
		public String type;
		public List<TariffConfigCombinationPersistenceEntity> combinations = new ArrayList<>();
		public List<TariffCallPersistenceEntity> calls = new ArrayList<>();
		public List<TariffTrafficPersistenceEntity> traffics = new ArrayList<>();
		/**
		 * build() writes these onto the fields inherited from BaseDbEntity; they stay 0 when
		 * cachedAt(...) or maxAge(...) is not called.
		 */
		public long cachedAt;
		public long maxAge;

		private Builder() {
		}

		public static Builder aTariffConfigPersistenceEntity() {
			return new Builder();
		}

		public Builder cachedAt(long cachedAt) {
			this.cachedAt = cachedAt;
			return this;
		}

		public Builder calls(List<TariffCallPersistenceEntity> calls) {
			this.calls = calls;
			return this;
		}

		public Builder callsUnit(String callsUnit) {
			this.callsUnit = callsUnit;
			return this;
		}

		public Builder combinations(List<TariffConfigCombinationPersistenceEntity> combinations) {
			this.combinations = combinations;
			return this;
		}

		public Builder configChangeBlockedDate(String configChangeBlockedDate) {
			this.configChangeBlockedDate = configChangeBlockedDate;
			return this;
		}

		public Builder maxAge(long maxAge) {
			this.maxAge = maxAge;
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

		public Builder traffics(List<TariffTrafficPersistenceEntity> traffics) {
			this.traffics = traffics;
			return this;
		}

		public Builder type(String type) {
			this.type = type;
			return this;
		}

		public TariffConfigPersistenceEntity build() {
			TariffConfigPersistenceEntity tariffConfigPersistenceEntity = new TariffConfigPersistenceEntity();
			// Lists pass by reference. A list setter given null leaves that entity field null, and
			// the matching accessor then throws when it copies the list.
			tariffConfigPersistenceEntity.calls = this.calls;
			tariffConfigPersistenceEntity.callsUnit = this.callsUnit;
			tariffConfigPersistenceEntity.combinations = this.combinations;
			tariffConfigPersistenceEntity.trafficUnit = this.trafficUnit;
			tariffConfigPersistenceEntity.traffics = this.traffics;
			tariffConfigPersistenceEntity.configChangeBlockedDate = this.configChangeBlockedDate;
			tariffConfigPersistenceEntity.type = this.type;
			tariffConfigPersistenceEntity.selectedVariant = this.selectedVariant;
			tariffConfigPersistenceEntity.cachedAt = this.cachedAt;
			tariffConfigPersistenceEntity.maxAge = this.maxAge;
			return tariffConfigPersistenceEntity;
		}
	}
}
