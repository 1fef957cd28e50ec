/*
 * Main variant of the base B2b window balance entity that adds no state; its Builder, which is not
 * final, sends a new instance through the inherited fillData and returns the result.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.balance.main;

import ru.ralrovik.mlk.storage.repository.db.entities.balance.base.BalanceBaseB2bWindowPersistenceEntity;

public class BalanceMainB2bWindowPersistenceEntity extends BalanceBaseB2bWindowPersistenceEntity {

    public static class Builder extends BalanceBaseB2bWindowBuilder {

        public BalanceMainB2bWindowPersistenceEntity build() {
            return fillData(new BalanceMainB2bWindowPersistenceEntity());
        }
    }
}
