/*
 * Commercial variant of the base balance entity with no extra fields; its Builder, which is not
 * final, feeds a new instance through the inherited fillData and returns that result.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.balance.commercial;

import ru.ralrovik.mlk.storage.repository.db.entities.balance.base.BalanceBasePersistenceEntity;

public class BalanceCommercialPersistenceEntity extends BalanceBasePersistenceEntity {

    public static class Builder extends BalanceBaseBuilder{

        public BalanceCommercialPersistenceEntity build() {
            return fillData(new BalanceCommercialPersistenceEntity());
        }
    }
}
