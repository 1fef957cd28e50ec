/*
 * Persists a remote alerts response. The mapper turns the response and its request into database
 * rows carrying expiry data. Those rows go to the DAO's updateAlertList for the request's msisdn.
 * The same rows are then returned as a list of IAlertPersistenceEntity.
 */
package ru.ralrovik.mlk.storage.repository.commands.alerts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.data.entities.DataEntityAlerts;
import ru.ralrovik.mlk.storage.repository.alerts.AlertsRequest;
import ru.ralrovik.mlk.storage.repository.commands.base.StoreNetworkResponseCommand;
import ru.ralrovik.mlk.storage.repository.db.dao.alerts.AlertsDao;
import ru.ralrovik.mlk.storage.repository.db.entities.alerts.AlertPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.alerts.IAlertPersistenceEntity;
import ru.quararo.components.storage.repository.mappers.DataBoundary;
import ru.ralrovik.mlk.storage.repository.mappers.alerts.AlertsMapper;

public class AlertsStoreCommand extends StoreNetworkResponseCommand<DataEntityAlerts,
        AlertsRequest, List<IAlertPersistenceEntity>, AlertsDao, AlertsMapper> {

    @Inject
    public AlertsStoreCommand(AlertsDao dao, AlertsMapper mapper) {
        super(dao, mapper);
    }

    @Override
    public List<IAlertPersistenceEntity> run(DataBoundary<DataEntityAlerts, AlertsRequest> boundary) {

        // A response whose server date is 0 is not stored: the mapper and DAO are not called and
        // the caller gets an empty list.
        if (boundary.response.getServerDate() == 0) {
            return Collections.emptyList();
        }

        List<AlertPersistenceEntity> rowsAlerts =
                mapper.mapNetworkToDbWithExpirable(boundary);

        dao.updateAlertList(
                boundary.request.getMsisdn(),
                rowsAlerts
        );

        // Copied into a new ArrayList because a List<AlertPersistenceEntity> cannot be returned
        // directly as a List<IAlertPersistenceEntity>.
        return new ArrayList<>(rowsAlerts);
    }
}
