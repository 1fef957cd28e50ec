/*
 * Contract for loading a DataEntityCardsInfo remotely from a plain LoadDataRequest, using the
 * IRemoteService base as is.
 */
package ru.ralrovik.mlk.storage.repository.remote.topup.cards;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCardsInfo;

public interface CardsInfoRemoteService extends IRemoteService<DataEntityCardsInfo, LoadDataRequest> {
}
