/*
 * Main variant of the base balance entity with no extra fields; Builder.build hands a newly
 * created instance to the inherited fillData and returns that call's result.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.balance.main;

import ru.ralrovik.mlk.storage.repository.db.entities.balance.base.BalanceBasePersistenceEntity;

public class BalanceMainPersistenceEntity extends BalanceBasePersistenceEntity {

    public static class Builder extends BalanceBaseBuilder {

        public BalanceMainPersistenceEntity build() {
            return fillData(new BalanceMainPersistenceEntity());
        }
    }
}
