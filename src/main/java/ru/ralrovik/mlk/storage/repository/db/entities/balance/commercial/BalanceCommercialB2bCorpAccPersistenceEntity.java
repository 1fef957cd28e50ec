/*
 * Commercial variant of the base corp-acc balance entity that adds no state of its own; its
 * Builder creates an empty instance, passes it to the inherited fillData and returns that call's
 * result.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.balance.commercial;

import ru.ralrovik.mlk.storage.repository.db.entities.balance.base.BalanceBaseB2bCorpAccPersistenceEntity;

public class BalanceCommercialB2bCorpAccPersistenceEntity extends BalanceBaseB2bCorpAccPersistenceEntity {

    public static final class Builder extends BalanceBaseB2bCorpAccBuilder {

        public BalanceCommercialB2bCorpAccPersistenceEntity build() {
            return fillData(new BalanceCommercialB2bCorpAccPersistenceEntity());
        }
    }
}
