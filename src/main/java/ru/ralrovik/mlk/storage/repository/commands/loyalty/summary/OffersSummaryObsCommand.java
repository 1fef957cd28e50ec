/*
 * Exposes a stream of the offers summary for the request's subscriber number, taken from the DAO's
 * observable query. Each value the DAO pushes is compared with the one before it, so repeats are
 * dropped. The items are then typed as the persistence interface.
 */
package ru.ralrovik.mlk.storage.repository.commands.loyalty.summary;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Objects;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.repository.cache.CacheController;
import ru.ralrovik.mlk.storage.repository.cache.cachestrategy.CacheStrategyFactory;
import ru.ralrovik.mlk.storage.repository.commands.base.ObsCommand;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.OffersSummaryDao;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.summary.IOffersSummaryPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.summary.OffersSummaryRequest;

public class OffersSummaryObsCommand extends ObsCommand<OffersSummaryRequest, IOffersSummaryPersistenceEntity, OffersSummaryDao> {

    @Inject
    public OffersSummaryObsCommand(OffersSummaryDao dao, CacheController controller, CacheStrategyFactory factory) {
        super(dao, controller, factory);
    }

    @Override
    protected Flowable<IOffersSummaryPersistenceEntity> run(OffersSummaryRequest request) {
        // distinctUntilChanged with Objects::equals drops an item only when it equals the one just
        // before it. Emissions A, A, B, A come out as A, B, A. cast raises a ClassCastException
        // error in the stream if an item is not an IOffersSummaryPersistenceEntity.
        return dao.offersSummaryObs(request.getMsisdn())
                .distinctUntilChanged(Objects::equals)
                .cast(IOffersSummaryPersistenceEntity.class);
    }
}
