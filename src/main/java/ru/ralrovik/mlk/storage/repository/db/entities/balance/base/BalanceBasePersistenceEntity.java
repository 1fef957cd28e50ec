/*
 * Stores a base balance snapshot: several balance and limit strings, informer and stories values,
 * a list of action types and an optional nested business-account balance. Getters expose
 * everything through the interface, including the inherited cachedAt, and return a copy of the
 * action list. Equality also takes in the inherited msisdn and recurses into the nested business
 * balance. The builder collects values and writes them into an existing instance with fillData.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.balance.base;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class BalanceBasePersistenceEntity extends BaseDbEntity implements IBalanceBasePersistenceEntity {

    /**
     * May be null, since Objects.equals and Objects.hash in equals and hashCode both accept null.
     * It is compared with its own equals, which also counts its parentId.
     */
    public BalanceBaseB2bPersistenceEntity b2bBalance;

    public String balance;

    public String balanceWithLimit;

    public String limit;

    public String amount;

    public String informerText;

    public String storiesId;

    public List<String> actionTypes;

    @Override
    public IBalanceBaseB2bPersistenceEntity b2bBalance() {
        return b2bBalance;
    }

    @Override
    public String balance() {
        return balance;
    }

    @Override
    public String balanceWithLimit() {
        return balanceWithLimit;
    }

    @Override
    public String amount() {
        return amount;
    }

    @Override
    public String limit() {
        return limit;
    }

    @Override
    public String informerText() {
        return informerText;
    }

    @Override
    public String storiesId() {
        return storiesId;
    }

    @Override
    public List<String> actionTypes() {
        // Returns a new ArrayList on each call, so callers cannot change the stored list through
        // it. A null list stays null instead of becoming empty, so callers must check for null.
        return actionTypes != null ? new ArrayList<>(actionTypes) : null;
    }

    @Override
    public long cachedAt() {
        // Exposes the inherited cachedAt field through the interface.
        return cachedAt;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BalanceBasePersistenceEntity that = (BalanceBasePersistenceEntity) o;
        // msisdn is inherited and compared here. The action lists are compared with
        // UtilCollections.equal rather than Objects.equals.
        return cachedAt == that.cachedAt && Objects.equals(msisdn, that.msisdn) && Objects.equals(b2bBalance, that.b2bBalance) && Objects.equals(balance, that.balance) && Objects.equals(balanceWithLimit, that.balanceWithLimit) && Objects.equals(limit, that.limit) && Objects.equals(amount, that.amount) && Objects.equals(informerText, that.informerText) && Objects.equals(storiesId, that.storiesId) && UtilCollections.equal(actionTypes, that.actionTypes);
    }


    @Override
    public int hashCode() {
        return Objects.hash(cachedAt, msisdn, b2bBalance, balance, balanceWithLimit, limit, amount, informerText, storiesId, actionTypes);
    }

    public static class BalanceBaseBuilder {
        public BalanceBaseB2bPersistenceEntity b2bBalance;
        public String balance;
        public String balanceWithLimit;
        public String limit;
        public String amount;
        public String informerText;
        public String storiesId;
        public List<String> actionTypes;

        public static BalanceBaseBuilder anBalanceBasePersistenceEntity() {
            return new BalanceBaseBuilder();
        }


        public BalanceBaseBuilder b2bBalance(BalanceBaseB2bPersistenceEntity b2bBalance) {
            this.b2bBalance = b2bBalance;
            return this;
        }

        public BalanceBaseBuilder balance(String balance) {
            this.balance = balance;
            return this;
        }

        public BalanceBaseBuilder balanceWithLimit(String balanceWithLimit) {
            this.balanceWithLimit = balanceWithLimit;
            return this;
        }

        public BalanceBaseBuilder limit(String limit) {
            this.limit = limit;
            return this;
        }

        public BalanceBaseBuilder amount(String amount) {
            this.amount = amount;
            return this;
        }

        public BalanceBaseBuilder informerText(String informerText) {
            this.informerText = informerText;
            return this;
        }

        public BalanceBaseBuilder storiesId(String storiesId) {
            this.storiesId = storiesId;
            return this;
        }

        /**
         * Keeps the caller's list reference as given; no copy is made here or in fillData.
         */
        public BalanceBaseBuilder actionTypes(List<String> actionTypes) {
            this.actionTypes = actionTypes;
            return this;
        }

        /**
         * Assigns all eight builder values to the given instance and returns it typed as the
         * subclass. The list is shared with the builder, so later changes to it show in the
         * entity.
         */
        public <T extends BalanceBasePersistenceEntity> T fillData(T balanceBasePersistenceEntity) {
            balanceBasePersistenceEntity.b2bBalance = b2bBalance;
            balanceBasePersistenceEntity.balance = balance;
            balanceBasePersistenceEntity.balanceWithLimit = balanceWithLimit;
            balanceBasePersistenceEntity.limit = limit;
            balanceBasePersistenceEntity.amount = amount;
            balanceBasePersistenceEntity.informerText = informerText;
            balanceBasePersistenceEntity.storiesId = storiesId;
            balanceBasePersistenceEntity.actionTypes = actionTypes;
            return balanceBasePersistenceEntity;
        }
    }
}
