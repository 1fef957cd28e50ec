/*
 * Exposes one subscriber's stored offerings as a Flowable drawn from the DAO, as the run step of a
 * command built on ObsCommand. The three dependencies go to the base class, which keeps the DAO
 * used here.
 */
package ru.ralrovik.mlk.storage.repository.commands.family.offerings;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Objects;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.repository.cache.CacheController;
import ru.ralrovik.mlk.storage.repository.cache.cachestrategy.CacheStrategyFactory;
import ru.ralrovik.mlk.storage.repository.commands.base.ObsCommand;
import ru.ralrovik.mlk.storage.repository.db.dao.family.FamilyOfferingsDao;
import ru.ralrovik.mlk.storage.repository.db.entities.family.offerings.IFamilyOfferingsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.family.offerings.FamilyOfferingsRequest;

public class FamilyOfferingsObsCommand extends ObsCommand<FamilyOfferingsRequest, IFamilyOfferingsPersistenceEntity, FamilyOfferingsDao> {

    @Inject
    public FamilyOfferingsObsCommand(FamilyOfferingsDao dao,
                                     CacheController cacheController,
                                     CacheStrategyFactory cacheStrategyFactory) {
        super(dao, cacheController, cacheStrategyFactory);
    }

    @Override
    protected Flowable<IFamilyOfferingsPersistenceEntity> run(FamilyOfferingsRequest request) {
        // Consecutive equal emissions are dropped by equals, so a sequence A, A, B, A reaches
        // subscribers as A, B, A. The cast then narrows each element to the interface type.
        return dao.offeringsObs(request.getMsisdn())
                .distinctUntilChanged(Objects::equals)
                .cast(IFamilyOfferingsPersistenceEntity.class);
    }
}
