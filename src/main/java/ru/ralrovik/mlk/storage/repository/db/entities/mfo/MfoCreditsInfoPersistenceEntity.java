/*
 * Database entity for the credits info header: six display strings plus the list of contract
 * entities that belong to it. Equality covers the inherited msisdn, the six strings and the
 * contracts list, with the list compared through UtilCollections.equal, while hashCode combines
 * the same eight values. The nested Builder gathers these fields, and build hands them to a fresh
 * entity, passing the contracts list by reference.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.mfo;

import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class MfoCreditsInfoPersistenceEntity extends BaseDbEntity implements IMfoCreditsInfoPersistenceEntity {

    public String title;
    public String button;
    public String detailTitle;
    public String detailButton;
    public String currentDate;
    public String currentDateInfo;
    /**
     * May be null; the list object is shared with whoever supplied it, so changes made through
     * either reference are visible through both.
     */
    public List<MfoCreditsInfoContractsPersistenceEntity> contracts;

    @Override
    public String title() {
        return title;
    }

    @Override
    public String button() {
        return button;
    }

    @Override
    public String detailTitle() {
        return detailTitle;
    }

    @Override
    public String detailButton() {
        return detailButton;
    }

    @Override
    public String currentDate() {
        return currentDate;
    }

    @Override
    public String currentDateInfo() {
        return currentDateInfo;
    }

    @Override
    public List<MfoCreditsInfoContractsPersistenceEntity> contracts() {
        return contracts;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MfoCreditsInfoPersistenceEntity that = (MfoCreditsInfoPersistenceEntity) o;
        // The seven non-list values use Objects.equals, so null matches only null; the contracts
        // list is checked last, through UtilCollections.equal, after every scalar field has
        // already matched.
        return !(!Objects.equals(msisdn, that.msisdn) ||
                !Objects.equals(title, that.title) ||
                !Objects.equals(button, that.button) ||
                !Objects.equals(detailTitle, that.detailTitle) ||
                !Objects.equals(detailButton, that.detailButton) ||
                !Objects.equals(currentDate, that.currentDate) ||
                !Objects.equals(currentDateInfo, that.currentDateInfo) ||
                !UtilCollections.equal(contracts, that.contracts));
    }

    @Override
    public int hashCode() {
        // Objects.hash calls the contracts list's own hashCode, which for standard List
        // implementations depends on element order and on each contract's hashCode, including its
        // parentId, so reordering or editing contracts changes this hash as well.
        return Objects.hash(msisdn, title, button, detailTitle, detailButton, currentDate, currentDateInfo, contracts);
    }

    public static class Builder {
        public String title;
        public String button;
        public String detailTitle;
        public String detailButton;
        public String currentDate;
        public String currentDateInfo;
        public List<MfoCreditsInfoContractsPersistenceEntity> contracts;

        private Builder() {
        }

        public static Builder anMfoCreditsInfoBasePersistenceEntity() {
            return new Builder();
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder button(String button) {
            this.button = button;
            return this;
        }

        public Builder detailTitle(String detailTitle) {
            this.detailTitle = detailTitle;
            return this;
        }

        public Builder detailButton(String detailButton) {
            this.detailButton = detailButton;
            return this;
        }

        public Builder currentDate(String currentDate) {
            this.currentDate = currentDate;
            return this;
        }

        public Builder currentDateInfo(String currentDateInfo) {
            this.currentDateInfo = currentDateInfo;
            return this;
        }

        /**
         * Stores the list reference without copying it, and build passes the same reference on, so
         * the caller's list becomes the entity's contracts.
         */
        public Builder contracts(List<MfoCreditsInfoContractsPersistenceEntity> contracts) {
            this.contracts = contracts;
            return this;
        }

        /**
         * msisdn is not assigned here, and because both equals and hashCode use it, a built entity
         * compares and hashes by whatever msisdn it receives afterwards.
         */
        public MfoCreditsInfoPersistenceEntity build() {
            MfoCreditsInfoPersistenceEntity mfoCreditsInfoBasePersistenceEntity = new MfoCreditsInfoPersistenceEntity();
            mfoCreditsInfoBasePersistenceEntity.title = this.title;
            mfoCreditsInfoBasePersistenceEntity.button = this.button;
            mfoCreditsInfoBasePersistenceEntity.detailTitle = this.detailTitle;
            mfoCreditsInfoBasePersistenceEntity.detailButton = this.detailButton;
            mfoCreditsInfoBasePersistenceEntity.currentDate = this.currentDate;
            mfoCreditsInfoBasePersistenceEntity.currentDateInfo = this.currentDateInfo;
            mfoCreditsInfoBasePersistenceEntity.contracts = this.contracts;
            return mfoCreditsInfoBasePersistenceEntity;
        }
    }
}
