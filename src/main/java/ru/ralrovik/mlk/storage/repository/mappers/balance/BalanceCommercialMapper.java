/*
 * Maps a network balance into the commercial family of balance persistence entities by handing the
 * shared base mapping four new commercial-specific targets.
 */
package ru.ralrovik.mlk.storage.repository.mappers.balance;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.ralrovik.mlk.storage.data.entities.DataEntityBalance;
import ru.ralrovik.mlk.storage.repository.db.entities.balance.commercial.BalanceCommercialB2bCorpAccPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.balance.commercial.BalanceCommercialB2bPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.balance.commercial.BalanceCommercialB2bWindowPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.balance.commercial.BalanceCommercialPersistenceEntity;

public class BalanceCommercialMapper extends DataSourceMapper<BalanceCommercialPersistenceEntity, DataEntityBalance, LoadDataRequest> {

    @Inject
    public BalanceCommercialMapper() {
    }


    @Override
    public BalanceCommercialPersistenceEntity mapNetworkToDb(DataEntityBalance networkData) {
        // Null input returns null rather than an empty commercial entity.
        if (networkData == null) return null;

        // A new base mapper on each call keeps no state between calls. The cast succeeds only if
        // fillMainEntity returns an object of the commercial class passed in; otherwise it throws
        // ClassCastException.
        return (BalanceCommercialPersistenceEntity) new BalanceBaseMapper().fillMainEntity(networkData, new BalanceCommercialPersistenceEntity(), new BalanceCommercialB2bPersistenceEntity(), new BalanceCommercialB2bWindowPersistenceEntity(), new BalanceCommercialB2bCorpAccPersistenceEntity());
    }
}
