/*
 * Stores an Integer limit and a warning string for a parent record referenced by
 * megapowersEntityId. The values are read through getLimit and getLimitReachedWarning, set through
 * the with-prefixed Builder methods, and compared and hashed together with the inherited msisdn.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class MegaPowersSettingsPersistenceEntity extends BaseDbEntity implements IMegaPowersSettingsPersistenceEntity {

    public static final String MEGAPOWERS_ENTITY_ID = "megapowers_entity_id";
    public Long megapowersEntityId;
    /**
     * Boxed Integer, so an unset limit stays null rather than 0, and equals tells null apart from
     * 0; nothing here checks its range or sign.
     */
    public Integer limit;
    public String limitReachedWarning;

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
        return "MegaPowersBannerPersistenceEntity{" +
            "limit='" + limit + '\'' +
            ", limitReachedWarning='" + limitReachedWarning + '\'' +
            '}';
    }

    /**
     * megapowersEntityId takes no part, so settings under different parents with the same msisdn,
     * limit and warning are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MegaPowersSettingsPersistenceEntity that = (MegaPowersSettingsPersistenceEntity) obj;
        return Objects.equals(msisdn, that.msisdn) &&
            Objects.equals(limit, that.limit) &&
            Objects.equals(limitReachedWarning, that.limitReachedWarning);
    }

    @Override
    public int hashCode() {
        return Objects.hash(msisdn, limit, limitReachedWarning);
    }

    public static final class Builder {
        private Integer limit;
        private String limitReachedWarning;

        private Builder() {
        }

        public static Builder aMegaPowersSettingsPersistenceEntity() {
            return new Builder();
        }

        public Builder withLimit(Integer limit) {
            this.limit = limit;
            return this;
        }

        public Builder withLimitReachedWarning(String limitReachedWarning) {
            this.limitReachedWarning = limitReachedWarning;
            return this;
        }

        /**
         * Sets only limit and warning; megapowersEntityId stays null until assigned on the entity.
         */
        public MegaPowersSettingsPersistenceEntity build() {
            MegaPowersSettingsPersistenceEntity megaPowersBannerPersistenceEntity = new MegaPowersSettingsPersistenceEntity();
            megaPowersBannerPersistenceEntity.limitReachedWarning = this.limitReachedWarning;
            megaPowersBannerPersistenceEntity.limit = this.limit;
            return megaPowersBannerPersistenceEntity;
        }
    }
}
