/*
 * Loads cards info from the "cards_info" endpoint of the Data API gateway and returns the
 * gateway's DataResult as the service result.
 */
package ru.ralrovik.mlk.storage.repository.remote.topup.cards;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCardsInfo;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class CardsInfoRemoteServiceImpl implements CardsInfoRemoteService {

    @Inject
    public CardsInfoRemoteServiceImpl() {

    }

    @Override
    public DataResult<DataEntityCardsInfo> load(LoadDataRequest request) {
        // Building and loading the request happen in one chain, with no arguments added.
        return Data.requestApi("cards_info").load();
    }
}
