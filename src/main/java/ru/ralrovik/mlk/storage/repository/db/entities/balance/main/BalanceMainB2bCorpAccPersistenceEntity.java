/*
 * Main variant of the base corp-acc balance entity that adds no state; its final Builder creates
 * an empty instance, runs it through the inherited fillData and returns the result.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.balance.main;

import ru.ralrovik.mlk.storage.repository.db.entities.balance.base.BalanceBaseB2bCorpAccPersistenceEntity;

public class BalanceMainB2bCorpAccPersistenceEntity extends BalanceBaseB2bCorpAccPersistenceEntity {

    public static final class Builder extends BalanceBaseB2bCorpAccBuilder {

        public BalanceMainB2bCorpAccPersistenceEntity build() {
            return fillData(new BalanceMainB2bCorpAccPersistenceEntity());
        }
    }
}
