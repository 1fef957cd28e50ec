/*
 * Supplies the spending-report storage steps to the observable loading strategy it extends. It
 * reads, writes and watches the cached report, and resets its cache time, each keyed by the
 * request's msisdn. Dagger builds it through the @Inject constructor, which passes the DAO, remote
 * service, mapper and settings unchanged to the parent. Cached rows are handed back as the
 * interface type without conversion.
 */
package ru.ralrovik.mlk.storage.repository.strategies.spending;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Objects;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.observable.LoadDataObsStrategy;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingReport;
import ru.ralrovik.mlk.storage.repository.db.dao.spending.SpendingReportDao;
import ru.ralrovik.mlk.storage.repository.db.entities.spending.ISpendingReportPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.spending.SpendingReportPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.spending.SpendingReportCurrentMonthMapper;
import ru.ralrovik.mlk.storage.repository.remote.spending.SpendingReportCurrentMonthRemoteService;
import ru.ralrovik.mlk.storage.repository.spending.SpendingReportCurrentMonthRequest;

/**
 * The type arguments fix the override signatures: ISpendingReportPersistenceEntity is what
 * fetchCache, subscribe and dbToDomain return, and SpendingReportPersistenceEntity is what
 * storeToCache and dbToDomain accept.
 */
public class SpendingReportCurrentMonthStrategy extends LoadDataObsStrategy<SpendingReportCurrentMonthRequest,
        ISpendingReportPersistenceEntity, DataEntitySpendingReport, SpendingReportPersistenceEntity,
        SpendingReportCurrentMonthRemoteService, SpendingReportDao, SpendingReportCurrentMonthMapper> {

    @Inject
    public SpendingReportCurrentMonthStrategy(SpendingReportDao dao, SpendingReportCurrentMonthRemoteService remoteService,
                                              SpendingReportCurrentMonthMapper mapper, LoadDataStrategySettings config) {
        super(dao, remoteService, mapper, config);
    }

    @Override
    protected ISpendingReportPersistenceEntity fetchCache(SpendingReportCurrentMonthRequest data, SpendingReportDao dao) {
        // Reads the cached report for the request's msisdn through the DAO's last-month query and
        // returns it as is, with no null check here.
        return dao.loadSpendingReportLastMonth(data.getMsisdn());
    }

    @Override
    protected void storeToCache(SpendingReportCurrentMonthRequest data, SpendingReportPersistenceEntity entity,
                                SpendingReportDao dao) {
        // Writes under the same msisdn that fetchCache and subscribe use, so a stored entity
        // replaces the row those two read.
        dao.updateSpendingReportLastMonth(entity, data.getMsisdn());
    }

    @Override
    protected Flowable<ISpendingReportPersistenceEntity> subscribe(SpendingReportCurrentMonthRequest data, SpendingReportDao dao) {
        // Watches the same msisdn's row. distinctUntilChanged with Objects::equals drops an
        // emission equal to the one before it, for example a rewrite that stores an identical
        // report. cast gives the stream the interface element type the signature declares.
        return dao.loadSpendingReportLastMonthObs(data.getMsisdn())
                .distinctUntilChanged(Objects::equals)
                .cast(ISpendingReportPersistenceEntity.class);
    }

    @Override
    protected void invalidateCacheTime(SpendingReportCurrentMonthRequest data, SpendingReportDao dao) {
        // Resets the cache time kept for this msisdn through the DAO.
        dao.resetCacheTime(data.getMsisdn());
    }

    @Override
    protected ISpendingReportPersistenceEntity dbToDomain(SpendingReportPersistenceEntity db) {
        // The persistence entity already is an ISpendingReportPersistenceEntity, so the same
        // object is returned rather than converted or copied.
        return db;
    }
}
