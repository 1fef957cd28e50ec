/*
 * Exposes the stored partner offers for a subscriber number as an RxJava Flowable. The wrapper
 * entity from PartnerOffersDao is unpacked to its offers, repeated lists are dropped, and each
 * remaining list is copied. The cache collaborators go to the ObsCommand superclass.
 */
package ru.ralrovik.mlk.storage.repository.commands.loyalty.partnerOffers;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.storage.repository.cache.CacheController;
import ru.ralrovik.mlk.storage.repository.cache.cachestrategy.CacheStrategyFactory;
import ru.ralrovik.mlk.storage.repository.commands.base.ObsCommand;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.PartnerOffersDao;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerOffers.IPartnerOfferPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerOffers.IPartnerOffersPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.partnerOffers.PartnerOffersRequest;

public class PartnerOffersObsCommand extends ObsCommand<PartnerOffersRequest, List<IPartnerOfferPersistenceEntity>, PartnerOffersDao> {

    @Inject
    public PartnerOffersObsCommand(PartnerOffersDao dao, CacheController cacheController, CacheStrategyFactory strategyFactory) {
        super(dao, cacheController, strategyFactory);
    }

    @Override
    protected Flowable<List<IPartnerOfferPersistenceEntity>> run(PartnerOffersRequest request) {
        // Order matters: distinctUntilChanged compares consecutive offers lists with
        // UtilCollections.equal before anything is copied. An emission judged equal to the one
        // before it is dropped, and only the lists that pass are copied into new ArrayLists. For
        // example, if the DAO emits lists X, Y, Z and Y is judged equal to X, subscribers get
        // copies of X and Z only.
        return dao.loadPartnerOffersObs(request.getMsisdn())
                .map(IPartnerOffersPersistenceEntity::offers)
                .distinctUntilChanged(UtilCollections::equal)
                .map(ArrayList::new);
    }
}
