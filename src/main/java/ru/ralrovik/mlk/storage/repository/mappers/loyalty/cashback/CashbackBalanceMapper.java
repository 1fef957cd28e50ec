/*
 * Copies a network cashback balance into its persistence entity field by field: the balance, the
 * info text and update, and the button text and URL.
 */
package ru.ralrovik.mlk.storage.repository.mappers.loyalty.cashback;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyCashbackBalance;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.cashback.CashbackBalancePersistenceEntity;

public class CashbackBalanceMapper extends DataSourceMapper<CashbackBalancePersistenceEntity, DataEntityLoyaltyCashbackBalance, LoadDataRequest> {

    @Inject
    public CashbackBalanceMapper() {
    }

    @Override
    public CashbackBalancePersistenceEntity mapNetworkToDb(DataEntityLoyaltyCashbackBalance data) {
        // Null input gives null instead of an empty entity. No field is checked or changed, so a
        // null field on the network object is passed to the builder as null.
        return data == null ? null : CashbackBalancePersistenceEntity.Builder.aCashbackBalancePersistenceEntity()
                .balance(data.getBalance())
                .infoText(data.getInfoText())
                .infoUpdate(data.getInfoUpdate())
                .buttonText(data.getButtonText())
                .buttonUrl(data.getButtonUrl())
                .build();
    }
}
