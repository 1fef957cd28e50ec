/*
 * Stores the webview link of a network cashback link response as a persistence entity with one
 * field.
 */
package ru.ralrovik.mlk.storage.repository.mappers.loyalty.cashback;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyCashbackLink;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.cashback.CashbackLinkPersistenceEntity;

public class CashbackLinkMapper extends DataSourceMapper<CashbackLinkPersistenceEntity, DataEntityLoyaltyCashbackLink, LoadDataRequest> {

    @Inject
    public CashbackLinkMapper() {
    }

    @Override
    public CashbackLinkPersistenceEntity mapNetworkToDb(DataEntityLoyaltyCashbackLink data) {
        // Null input gives null. Otherwise the value of getLinkWebview fills the link field
        // unchanged, even when that value is null.
        return data == null ? null : CashbackLinkPersistenceEntity.Builder.aCashbackLinkPersistenceEntity()
                .link(data.getLinkWebview())
                .build();
    }
}
