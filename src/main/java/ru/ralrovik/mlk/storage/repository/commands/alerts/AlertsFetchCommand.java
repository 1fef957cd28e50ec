/*
 * Reads the stored alerts for one msisdn from the alerts DAO and hands them to the FetchCommand
 * base, which wraps the list with cache relevance and revalidation flags. The DAO result is copied
 * into a new list, so the base class always receives a List<IAlertPersistenceEntity> whatever
 * element type the DAO declares.
 */
package ru.ralrovik.mlk.storage.repository.commands.alerts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.storage.repository.alerts.AlertsRequest;
import ru.ralrovik.mlk.storage.repository.cache.CacheController;
import ru.ralrovik.mlk.storage.repository.cache.cachestrategy.CacheStrategyFactory;
import ru.ralrovik.mlk.storage.repository.commands.base.FetchCommand;
import ru.ralrovik.mlk.storage.repository.db.dao.alerts.AlertsDao;
import ru.ralrovik.mlk.storage.repository.db.entities.alerts.IAlertPersistenceEntity;

public class AlertsFetchCommand extends FetchCommand<AlertsRequest, List<IAlertPersistenceEntity>, AlertsDao> {

    @Inject
    public AlertsFetchCommand(AlertsDao dao, CacheController cacheController, CacheStrategyFactory cacheStrategyFactory) {
        super(dao, cacheController, cacheStrategyFactory);
    }

    @Override
    protected List<IAlertPersistenceEntity> fetch(AlertsRequest alertsRequest) {

        List<? extends IAlertPersistenceEntity> rowsAlerts = dao.loadAlerts(alertsRequest.getMsisdn());
        // A result that UtilCollections.isEmpty reports as empty becomes an immutable empty list,
        // which the base class reports as not relevant and due for revalidation.
        return UtilCollections.isEmpty(rowsAlerts) ? Collections.emptyList() : new ArrayList<>(rowsAlerts);
    }
}
