/*
 * Reads the stored partner offers for the subscriber number in a PartnerOffersRequest and returns
 * them as a flat list. The DAO returns one wrapper entity whose offers() holds the list, so the
 * wrapper is unpacked first. The caching collaborators go to the FetchCommand superclass, which
 * only needs this fetch step.
 */
package ru.ralrovik.mlk.storage.repository.commands.loyalty.partnerOffers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.storage.repository.cache.CacheController;
import ru.ralrovik.mlk.storage.repository.cache.cachestrategy.CacheStrategyFactory;
import ru.ralrovik.mlk.storage.repository.commands.base.FetchCommand;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.PartnerOffersDao;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerOffers.IPartnerOfferPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerOffers.IPartnerOffersPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.partnerOffers.PartnerOffersRequest;

public class PartnerOffersFetchCommand extends FetchCommand<PartnerOffersRequest, List<IPartnerOfferPersistenceEntity>, PartnerOffersDao> {

    @Inject
    public PartnerOffersFetchCommand(PartnerOffersDao dao, CacheController cacheController, CacheStrategyFactory strategyFactory) {
        super(dao, cacheController, strategyFactory);
    }

    @Override
    protected List<IPartnerOfferPersistenceEntity> fetch(PartnerOffersRequest request) {
        IPartnerOffersPersistenceEntity stored = dao.loadPartnerOffers(request.getMsisdn());
        // A missing wrapper becomes a null list here, so offers() is never called on null.
        List<IPartnerOfferPersistenceEntity> persistence = stored != null ? stored.offers() : null;
        // A stored wrapper with three offers gives a new ArrayList holding those three. A list
        // that UtilCollections.isEmpty reports empty gives the immutable Collections.emptyList().
        // The copy also widens the element type to match the declared return type.
        return !UtilCollections.isEmpty(persistence) ? new ArrayList<>(persistence) : Collections.emptyList();
    }
}
