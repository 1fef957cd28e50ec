/*
 * Forms the root of this package's entity tree, holding a list of bank groups, a content record
 * and a list of subscriptions. The nested Builder collects these three references, and build
 * places them into a fresh instance without copying. equals and hashCode recurse through the
 * nested entities and the list elements. So comparing two roots compares the whole tree, and the
 * cost grows with the number of bank groups, bank entries and subscriptions.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.sbp.banksandsubscriptions;

import java.util.List;
import java.util.Objects;

public class SbpBanksAndSubscriptionsPersistenceEntity implements ISbpBanksAndSubscriptionsPersistenceEntity {

    private List<SbpBanksAndSubscriptionsBanksPersistenceEntity> banks;

    private SbpBanksAndSubscriptionsContentPersistenceEntity content;

    private List<SbpBanksAndSubscriptionsSubscriptionsPersistenceEntity> subscriptions;


    public SbpBanksAndSubscriptionsPersistenceEntity() {
    }

    @Override
    @SuppressWarnings({"PMD.IfStmtsMustUseBraces", "PMD.AvoidDeeplyNestedIfStmts"})
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Using getClass keeps subclass instances from ever matching, whatever their contents.
        if (obj == null || getClass() != obj.getClass()) return false;
        SbpBanksAndSubscriptionsPersistenceEntity that = (SbpBanksAndSubscriptionsPersistenceEntity) obj;
        // The content is compared first, then subscriptions, then banks. The first difference
        // returns false without walking the remaining lists.
        if (!Objects.equals(content, that.content)) return false;
        if (!Objects.equals(subscriptions, that.subscriptions)) return false;
        // The bank lists compare group by group in order, and each group in turn compares its own
        // entry list, so one differing bank entry makes two roots unequal.
        if (!Objects.equals(banks, that.banks)) return false;

        return true;
    }

    @Override
    public List<SbpBanksAndSubscriptionsBanksPersistenceEntity> getBanks() {
        return banks;
    }

    @Override
    public SbpBanksAndSubscriptionsContentPersistenceEntity getContent() {
        return content;
    }

    @Override
    public List<SbpBanksAndSubscriptionsSubscriptionsPersistenceEntity> getSubscriptions() {
        return subscriptions;
    }

    @Override
    public int hashCode() {
        // A null content or list adds 0. For example, a null content, a null subscriptions list
        // and an empty banks list give 0, 0, then 31*0 + 1 = 1.
        int result = content != null ? content.hashCode() : 0;
        result = 31 * result + (subscriptions != null ? subscriptions.hashCode() : 0);
        result = 31 * result + (banks != null ? banks.hashCode() : 0);
        return result;
    }


    public static final class Builder {

        private List<SbpBanksAndSubscriptionsBanksPersistenceEntity> banks;

        private SbpBanksAndSubscriptionsContentPersistenceEntity content;

        private List<SbpBanksAndSubscriptionsSubscriptionsPersistenceEntity> subscriptions;

        private Builder() {
        }

        public static Builder anSbpBanksAndSubscriptionsPersistenceEntity() {
            return new Builder();
        }

        /**
         * The list reference is kept as passed, with no copy and no null check.
         */
        public Builder banks(List<SbpBanksAndSubscriptionsBanksPersistenceEntity> banks) {
            this.banks = banks;
            return this;
        }

        /**
         * Builds a new root from whatever the builder holds; nothing is validated, so any of the
         * three parts may be null in the result.
         */
        public SbpBanksAndSubscriptionsPersistenceEntity build() {
            SbpBanksAndSubscriptionsPersistenceEntity sbpBanksAndSubscriptionsPersistenceEntity = new SbpBanksAndSubscriptionsPersistenceEntity();
            sbpBanksAndSubscriptionsPersistenceEntity.content = content;
            sbpBanksAndSubscriptionsPersistenceEntity.subscriptions = subscriptions;
            sbpBanksAndSubscriptionsPersistenceEntity.banks = banks;
            return sbpBanksAndSubscriptionsPersistenceEntity;
        }

        public Builder content(SbpBanksAndSubscriptionsContentPersistenceEntity content) {
            this.content = content;
            return this;
        }

        public Builder subscriptions(List<SbpBanksAndSubscriptionsSubscriptionsPersistenceEntity> subscriptions) {
            this.subscriptions = subscriptions;
            return this;
        }
    }
}
