/*
 * Clears the stored cache time for the request's msisdn through the alerts DAO.
 * ResetCacheCommand.execute routes the call through the command chain, and run returns null
 * because the result type is Void.
 */
package ru.ralrovik.mlk.storage.repository.commands.alerts;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.repository.alerts.AlertsRequest;
import ru.ralrovik.mlk.storage.repository.commands.base.ResetCacheCommand;
import ru.ralrovik.mlk.storage.repository.db.dao.alerts.AlertsDao;

public class AlertsResetCacheCommand extends ResetCacheCommand<AlertsRequest, AlertsDao> {

    @Inject
    public AlertsResetCacheCommand(AlertsDao dao) {
        super(dao);
    }

    @Override
    protected Void run(AlertsRequest request) {
        dao.resetCacheTime(request.getMsisdn());
        return null;
    }
}
