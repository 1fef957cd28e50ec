/*
 * Holds the activation charge found by a personal-offer check: title, description, a price value
 * with its unit, and a list of additional charge entities. The public fields are what gets stored,
 * and the getters expose them through the interface, with getAdditionalCharges returning a fresh
 * copy typed as interface elements. The builder sets the text fields and the charge list but not
 * the check link, so changePersonalOfferCheckId stays null until written directly. Equality and
 * hashing go by msisdn, the check link, the text fields and the charge list, not by entityId.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class TariffActivationChargePersistenceEntity extends BaseDbEntity
        implements ITariffActivationChargePersistenceEntity
{
    /**
     * Snake_case form of the changePersonalOfferCheckId field name, public so other code can refer
     * to that link by name.
     */
    public static final String TARIFF_CHANGE_PERSONAL_OFFER_CHECK_ID = "tariff_change_personal_offer_check_id";

    /**
     * Boxed Long, so an entity not yet tied to a check holds null rather than 0.
     */
    public Long changePersonalOfferCheckId;
    public String title; // Заголовок платежа
    public String description;
    /**
     * Kept as text, so no numeric parsing or rounding of the price happens in this class.
     */
    public String priceValue; // Стоимость
    public String priceUnit; // Единица измерения стоимости
    /**
     * Starts empty so a freshly constructed entity returns an empty list. build() overwrites it
     * with the builder's value only when that value is not null.
     */
    public List<TariffAdditionalChargePersistenceEntity> additionalCharges = new ArrayList<>(); // Комиссии увелечивающие сумму

    @Override
    public String getPriceValue() {
        return priceValue;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getPriceUnit() {
        return priceUnit;
    }

    @Override
    public List<ITariffAdditionalChargePersistenceEntity> getAdditionalCharges() {
        // The copy widens the element type to the interface and keeps callers from adding to or
        // removing from the entity's own list; the charge objects inside are the same instances.
        return new ArrayList<>(additionalCharges);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TariffActivationChargePersistenceEntity that = (TariffActivationChargePersistenceEntity) o;

        // The charge lists are compared through UtilCollections.equal rather than through the
        // list's own equals.
        return Objects.equals(msisdn, that.msisdn)
                && Objects.equals(changePersonalOfferCheckId, that.changePersonalOfferCheckId)
                && Objects.equals(title, that.title)
                && Objects.equals(description, that.description)
                && Objects.equals(priceValue, that.priceValue)
                && Objects.equals(priceUnit, that.priceUnit)
                && UtilCollections.equal(additionalCharges, that.additionalCharges);
    }

    @Override
    public int hashCode() {
        // The list's hash is built from each charge's hashCode, so lists of charges with equal
        // fields give equal hashes here.
        return Objects.hash(
                msisdn,
                changePersonalOfferCheckId,
                title,
                description,
                priceValue,
                priceUnit,
                additionalCharges
        );
    }

    @Override
    public String toString() {
        return "TariffActivationChargePersistenceEntity{" +
                "msisdn=" + msisdn +
                ", changePersonalOfferCheckId=" + changePersonalOfferCheckId +
                ", title=" + title +
                ", description=" + description +
                ", priceValue=" + priceValue +
                ", priceUnit=" + priceUnit +
                ", additionalCharges=" + additionalCharges +
                '}';
    }

    public static final class Builder {

        private String description;
        private String title;
        private String priceUnit;
        private List<TariffAdditionalChargePersistenceEntity> additionalCharges;
        private String priceValue;

        private Builder() {}

        public static Builder aTariffActivationChargePersistenceEntity() {
            return new Builder();
        }

        public Builder additionalCharges(List<TariffAdditionalChargePersistenceEntity> additionalCharges) {
            this.additionalCharges = additionalCharges;
            return this;
        }

        public TariffActivationChargePersistenceEntity build() {
            TariffActivationChargePersistenceEntity entity = new TariffActivationChargePersistenceEntity();
            entity.description = this.description;
            entity.title = this.title;
            entity.priceUnit = this.priceUnit;
            // A null from the builder leaves the entity's empty list in place; a non-null list is
            // stored as is, not copied, so later changes to it by the caller show in the entity.
            if (this.additionalCharges != null) {
                entity.additionalCharges = this.additionalCharges;
            }
            entity.priceValue = this.priceValue;
            return entity;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder priceUnit(String priceUnit) {
            this.priceUnit = priceUnit;
            return this;
        }

        public Builder priceValue(String priceValue) {
            this.priceValue = priceValue;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }
    }
}
