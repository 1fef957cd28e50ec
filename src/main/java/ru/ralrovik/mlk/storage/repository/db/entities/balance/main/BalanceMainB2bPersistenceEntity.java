/*
 * Main variant of the base B2b balance entity with no fields of its own; Builder.build passes a
 * fresh instance to the inherited fillData and returns what it returns.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.balance.main;

import ru.ralrovik.mlk.storage.repository.db.entities.balance.base.BalanceBaseB2bPersistenceEntity;

public class BalanceMainB2bPersistenceEntity extends BalanceBaseB2bPersistenceEntity {

    public static final class Builder extends BalanceBaseB2bBuilder {

        public BalanceMainB2bPersistenceEntity build() {
            return fillData(new BalanceMainB2bPersistenceEntity());
        }
    }
}
