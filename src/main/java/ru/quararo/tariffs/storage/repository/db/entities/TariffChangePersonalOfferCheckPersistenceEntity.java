/*
 * Holds one tariff-change personal offer as string fields, one activation charge and three child
 * lists, stored through BaseDbEntity and read through
 * ITariffChangePersonalOfferCheckPersistenceEntity. Instances come from the nested Builder, whose
 * build() copies its values one field at a time onto a fresh entity. The list getters return new
 * ArrayList copies typed to the child interfaces, not the stored lists. equals and hashCode both
 * cover msisdn from the base class plus every field declared here, while toString also prints
 * entityId.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class TariffChangePersonalOfferCheckPersistenceEntity extends BaseDbEntity implements
		ITariffChangePersonalOfferCheckPersistenceEntity {

	/**
	 * Stored as the concrete type but returned by getActivationCharge() as
	 * ITariffActivationChargePersistenceEntity; the builder setter accepts only the concrete type.
	 */
	public TariffActivationChargePersistenceEntity activationCharge;
	public String dateFrom;
	/**
	 * build() overwrites all three list fields with whatever the builder holds, an empty list
	 * unless its setter was called.
	 */
	public List<TariffEnableOptionPersistenceEntity> enableOptions = new ArrayList<>();
	public List<TariffNoticeInfoPersistenceEntity> info = new ArrayList<>();
	public List<TariffOptionPersistenceEntity> options = new ArrayList<>();
	public String id;
	public String name;

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		TariffChangePersonalOfferCheckPersistenceEntity that = (TariffChangePersonalOfferCheckPersistenceEntity) o;
		// The identity and class checks come first, so a subclass instance never equals this one;
		// entityId is not compared, so two rows with different database ids but the same content
		// are equal.
		return Objects.equals(msisdn, that.msisdn) &&
				Objects.equals(id, that.id) &&
				Objects.equals(name, that.name) &&
				Objects.equals(dateFrom, that.dateFrom) &&
				UtilCollections.equal(info, that.info) &&
				UtilCollections.equal(options, that.options) &&
				UtilCollections.equal(enableOptions, that.enableOptions) &&
				Objects.equals(activationCharge, that.activationCharge);
	}

	@Override
	public ITariffActivationChargePersistenceEntity getActivationCharge() {
		return activationCharge;
	}

	@Override
	public String getDateFrom() {
		return dateFrom;
	}

	@Override
	public List<ITariffEnableOptionPersistenceEntity> getEnableOptions() {
		// The copy lets a List of the concrete type be returned as a List of the interface, which
		// returning the field directly would not allow, and changes to the returned list leave the
		// entity untouched. A null field makes the ArrayList constructor throw
		// NullPointerException.
		return new ArrayList<>(enableOptions);
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public List<ITariffNoticeInfoPersistenceEntity> getInfo() {
		return new ArrayList<>(info);
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public List<ITariffOptionPersistenceEntity> getOptions() {
		return new ArrayList<>(options);
	}

	@Override
	public int hashCode() {
		// Objects.hash over the same eight values that equals compares, in a fixed order; each
		// list adds its own element-based List hashCode.
		return Objects.hash(msisdn, id, name, dateFrom, info, options, enableOptions, activationCharge);
	}

	@Override
	public String toString() {
		return "TariffChangePersonalOfferCheckPersistenceEntity{" +
				"msisdn=" + msisdn +
				", entityId=" + entityId +
				", id=" + id +
				", name=" + name +
				", dateFrom=" + dateFrom +
				", info=" + info +
				", options=" + options +
				", enableOptions=" + enableOptions +
				", activationCharge=" + activationCharge +
				'}';
	}

	/**
	 * Collects values through chained setters; the constructor is private, so callers start from
	 * aTariffChangePersonalOfferCheckPersistenceEntity().
	 */
	public static final class Builder {
		private TariffActivationChargePersistenceEntity activationCharge;
		private String dateFrom;
		private List<TariffEnableOptionPersistenceEntity> enableOptions = new ArrayList<>();
		private List<TariffNoticeInfoPersistenceEntity> info = new ArrayList<>();
		private List<TariffOptionPersistenceEntity> options = new ArrayList<>();
		private String id;
		private String name;

		private Builder() {
		}

		public static Builder aTariffChangePersonalOfferCheckPersistenceEntity() {
			return new Builder();
		}

		public Builder activationCharge(TariffActivationChargePersistenceEntity activationCharge) {
			this.activationCharge = activationCharge;
			return this;
		}

		/**
		 * Lists are stored by reference, not copied. A list setter that was not called leaves its
		 * field an empty list. msisdn and entityId stay at their BaseDbEntity defaults.
		 */
		public TariffChangePersonalOfferCheckPersistenceEntity build() {
			TariffChangePersonalOfferCheckPersistenceEntity tariffChangePersonalOfferCheckPersistenceEntity = new TariffChangePersonalOfferCheckPersistenceEntity();
			// Each assignment replaces the entity's own initial value, so the entity's field
			// initializers matter only for entities created with new rather than through the
			// builder.
			tariffChangePersonalOfferCheckPersistenceEntity.info = this.info;
			tariffChangePersonalOfferCheckPersistenceEntity.activationCharge = this.activationCharge;
			tariffChangePersonalOfferCheckPersistenceEntity.enableOptions = this.enableOptions;
			tariffChangePersonalOfferCheckPersistenceEntity.options = this.options;
			tariffChangePersonalOfferCheckPersistenceEntity.name = this.name;
			tariffChangePersonalOfferCheckPersistenceEntity.dateFrom = this.dateFrom;
			tariffChangePersonalOfferCheckPersistenceEntity.id = this.id;
			return tariffChangePersonalOfferCheckPersistenceEntity;
		}

		public Builder dateFrom(String dateFrom) {
			this.dateFrom = dateFrom;
			return this;
		}

		public Builder enableOptions(List<TariffEnableOptionPersistenceEntity> enableOptions) {
			this.enableOptions = enableOptions;
			return this;
		}

		public Builder id(String id) {
			this.id = id;
			return this;
		}

		public Builder info(List<TariffNoticeInfoPersistenceEntity> info) {
			this.info = info;
			return this;
		}

		public Builder name(String name) {
			this.name = name;
			return this;
		}

		public Builder options(List<TariffOptionPersistenceEntity> options) {
			this.options = options;
			return this;
		}
	}
}
