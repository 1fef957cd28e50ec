/*
 * Stores a corporate-account balance row tied to a parent through parentId, and exposes balance,
 * infinite and accountBalance through the interface. Instances compare by value. The nested
 * builder collects the three data values and copies them into an existing entity through fillData,
 * which leaves parentId and the inherited cachedAt untouched.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.balance.base;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class BalanceBaseB2bCorpAccPersistenceEntity extends BaseDbEntity implements IBalanceBaseB2bCorpAccPersistenceEntity {
    /**
     * Snake-case name that goes with the parentId field.
     */
    public static final String PARENT_ID = "parent_id";

    public long parentId;

    public String balance;

    public boolean infinite;

    public String accountBalance;

    @Override
    public String balance() {
        return balance;
    }

    @Override
    public boolean infinite() {
        return infinite;
    }

    @Override
    public String accountBalance() {
        return accountBalance;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BalanceBaseB2bCorpAccPersistenceEntity that = (BalanceBaseB2bCorpAccPersistenceEntity) o;
        // Unlike the getters, equality also covers parentId and cachedAt, which is inherited
        // rather than declared here. Two rows with the same data but different parents are not
        // equal.
        return parentId == that.parentId && cachedAt == that.cachedAt && infinite == that.infinite && Objects.equals(balance, that.balance) && Objects.equals(accountBalance, that.accountBalance);
    }

    @Override
    public int hashCode() {
        return Objects.hash(cachedAt, parentId, balance, infinite, accountBalance);
    }

    public static class BalanceBaseB2bCorpAccBuilder {
        public String balance;
        public boolean infinite;
        public String accountBalance;

        public static BalanceBaseB2bCorpAccBuilder anBalanceBaseB2bCorpAccPersistenceEntity() {
            return new BalanceBaseB2bCorpAccBuilder();
        }

        public BalanceBaseB2bCorpAccBuilder balance(String balance) {
            this.balance = balance;
            return this;
        }

        public BalanceBaseB2bCorpAccBuilder infinite(boolean infinite) {
            this.infinite = infinite;
            return this;
        }

        public BalanceBaseB2bCorpAccBuilder accountBalance(String accountBalance) {
            this.accountBalance = accountBalance;
            return this;
        }

        /**
         * Writes the builder values into the given object and returns it, so a subclass instance
         * comes back with its own type. A freshly created entity keeps parentId at 0.
         */
        public <T extends BalanceBaseB2bCorpAccPersistenceEntity> T fillData(T persistenceEntity) {
            persistenceEntity.balance = balance;
            persistenceEntity.infinite = infinite;
            persistenceEntity.accountBalance = accountBalance;
            return persistenceEntity;
        }
    }
}
