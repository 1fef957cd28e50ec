/*
 * Commercial variant of the base B2b window balance entity that adds no state; its final Builder
 * passes a newly created instance through the inherited fillData and returns the result.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.balance.commercial;

import ru.ralrovik.mlk.storage.repository.db.entities.balance.base.BalanceBaseB2bWindowPersistenceEntity;

public class BalanceCommercialB2bWindowPersistenceEntity extends BalanceBaseB2bWindowPersistenceEntity {

    public static final class Builder extends BalanceBaseB2bWindowBuilder {

        public BalanceCommercialB2bWindowPersistenceEntity build() {
            return fillData(new BalanceCommercialB2bWindowPersistenceEntity());
        }
    }
}
