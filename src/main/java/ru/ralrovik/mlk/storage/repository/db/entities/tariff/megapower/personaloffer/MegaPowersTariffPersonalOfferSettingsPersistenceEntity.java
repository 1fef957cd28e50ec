/*
 * Holds the behaviour settings of the personal offer scenario: a nullable numeric limit and the
 * warning text that goes with it, plus the megapowersEntityId field and the inherited msisdn. The
 * Builder sets only the limit and the warning. equals, hashCode and toString cover all four
 * values.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

/**
 * Настройки поведения сценария в сценарии персонального предложения
 */
public class MegaPowersTariffPersonalOfferSettingsPersistenceEntity extends BaseDbEntity implements IMegaPowersTariffPersonalOfferSettingsPersistenceEntity {

    public static final String MEGAPOWERS_ENTITY_ID = "megapowers_entity_id";
    /**
     * Left null by the Builder. Even when limit and warning match, two settings are unequal if
     * this field differs.
     */
    public Long megapowersEntityId;
    // Доступное значение
    public Integer limit;
    // Предупреждение (в случае достижения 0 доступного лимита)
    public String limitReachedWarning;

    /**
     * Returns the boxed value, so the result is null when no limit was set; unboxing that result
     * into an int throws NullPointerException.
     */
    @Override
    public Integer getLimit() {
        return limit;
    }

    @Override
    public String getLimitReachedWarning() {
        return limitReachedWarning;
    }

    @Override
    public String toString() {
        return "MegaPowersTariffPersonalOfferSettingsPersistenceEntity{" +
                "msisdn=" + msisdn +
                ", megapowersEntityId=" + megapowersEntityId +
                ", limit=" + limit +
                ", limitReachedWarning=" + limitReachedWarning +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MegaPowersTariffPersonalOfferSettingsPersistenceEntity that = (MegaPowersTariffPersonalOfferSettingsPersistenceEntity) o;

        if (!Objects.equals(msisdn, that.msisdn)) return false;
        if (!Objects.equals(megapowersEntityId, that.megapowersEntityId)) return false;
        if (!Objects.equals(limit, that.limit)) {
            return false;
        }
        return Objects.equals(limitReachedWarning, that.limitReachedWarning);
    }

    @Override
    public int hashCode() {
        return Objects.hash(msisdn, megapowersEntityId, limit, limitReachedWarning);
    }

    /**
     * Setters use a with prefix, unlike the Builders of the option and offer entities; each
     * returns this so calls can be chained.
     */
    public static final class Builder {
        private String limitReachedWarning;
        private Integer limit;

        private Builder() {
        }

        public static Builder aMegaPowersTariffPersonalOfferSettingsPersistenceEntity() {
            return new Builder();
        }

        public Builder withLimitReachedWarning(String limitReachedWarning) {
            this.limitReachedWarning = limitReachedWarning;
            return this;
        }

        public Builder withLimit(Integer limit) {
            this.limit = limit;
            return this;
        }

        /**
         * Creates a new entity on each call and copies only the limit and the warning into it.
         */
        public MegaPowersTariffPersonalOfferSettingsPersistenceEntity build() {
            MegaPowersTariffPersonalOfferSettingsPersistenceEntity megaPowersTariffPersonalOfferSettingsPersistenceEntity = new MegaPowersTariffPersonalOfferSettingsPersistenceEntity();
            megaPowersTariffPersonalOfferSettingsPersistenceEntity.limitReachedWarning = this.limitReachedWarning;
            megaPowersTariffPersonalOfferSettingsPersistenceEntity.limit = this.limit;
            return megaPowersTariffPersonalOfferSettingsPersistenceEntity;
        }
    }
}
