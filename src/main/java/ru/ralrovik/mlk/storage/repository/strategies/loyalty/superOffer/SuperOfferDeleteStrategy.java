/*
 * Super-offer strategy that adds deletion on top of the inherited load behaviour: delete goes
 * straight to the inherited DAO and drops the stored super offer for the request's msisdn, without
 * any remote call.
 */
package ru.ralrovik.mlk.storage.repository.strategies.loyalty.superOffer;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.SuperOfferDao;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.superOffer.ISuperOfferPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.superOffer.SuperOfferRequest;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.SuperOfferMapper;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.offers.SuperOfferRemoteService;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.SuperOfferStrategy;

public class SuperOfferDeleteStrategy extends SuperOfferStrategy implements IRequestSuperOfferStrategy<SuperOfferRequest, ISuperOfferPersistenceEntity> {

    @Inject
    public SuperOfferDeleteStrategy(SuperOfferDao dao,
                                    SuperOfferRemoteService remoteService,
                                    SuperOfferMapper mapper,
                                    LoadDataStrategySettings config) {
        // Forwards all four dependencies unchanged, so loading works exactly as in
        // SuperOfferStrategy.
        super(dao, remoteService, mapper, config);
    }

    @Override
    public void delete(SuperOfferRequest request) {
        // Deletion is keyed only by msisdn, so any other fields of the request are ignored.
        getDao().deleteSuperOffer(request.getMsisdn());
    }
}
