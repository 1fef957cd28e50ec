/*
 * Performs the same mapping as the commercial mapper, but into the main balance persistence
 * family: the base mapping fills four newly created main-specific targets.
 */
package ru.ralrovik.mlk.storage.repository.mappers.balance;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.ralrovik.mlk.storage.data.entities.DataEntityBalance;
import ru.ralrovik.mlk.storage.repository.db.entities.balance.main.BalanceMainB2bCorpAccPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.balance.main.BalanceMainB2bPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.balance.main.BalanceMainB2bWindowPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.balance.main.BalanceMainPersistenceEntity;

public class BalanceMainMapper extends DataSourceMapper<BalanceMainPersistenceEntity, DataEntityBalance, LoadDataRequest> {

    @Inject
    public BalanceMainMapper() {
    }


    @Override
    public BalanceMainPersistenceEntity mapNetworkToDb(DataEntityBalance networkData) {
        // A null payload returns null, so callers receive no entity rather than an empty one.
        if (networkData == null) return null;

        // The cast to the main type depends on fillMainEntity returning an object of the main
        // class supplied as its first target.
        return (BalanceMainPersistenceEntity) new BalanceBaseMapper().fillMainEntity(networkData, new BalanceMainPersistenceEntity(), new BalanceMainB2bPersistenceEntity(), new BalanceMainB2bWindowPersistenceEntity(), new BalanceMainB2bCorpAccPersistenceEntity());
    }
}
