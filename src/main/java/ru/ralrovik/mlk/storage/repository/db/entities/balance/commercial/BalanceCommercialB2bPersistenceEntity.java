/*
 * Commercial variant of the base B2b balance entity with no fields of its own; Builder.build hands
 * a fresh instance to the inherited fillData and returns whatever that call returns.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.balance.commercial;

import ru.ralrovik.mlk.storage.repository.db.entities.balance.base.BalanceBaseB2bPersistenceEntity;

public class BalanceCommercialB2bPersistenceEntity extends BalanceBaseB2bPersistenceEntity {

    public static final class Builder extends BalanceBaseB2bBuilder {

        public BalanceCommercialB2bPersistenceEntity build() {
            return fillData(new BalanceCommercialB2bPersistenceEntity());
        }
    }
}
