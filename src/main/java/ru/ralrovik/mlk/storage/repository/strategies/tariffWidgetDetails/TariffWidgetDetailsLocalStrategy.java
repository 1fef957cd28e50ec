/*
 * Deletes tariff widget details from local storage by msisdn. The tariff widget DAO is handed to
 * the shared LocalDataStrategy base at construction. The delete hook passes the msisdn from a
 * TariffWidgetDetailsLocalDeleteRequest straight to the DAO.
 */
package ru.ralrovik.mlk.storage.repository.strategies.tariffWidgetDetails;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.strategies.local.LocalDataStrategy;
import ru.quararo.components.storage.repository.strategies.local.LocalFetchRequest;
import ru.quararo.components.storage.repository.strategies.local.LocalSaveRequest;
import ru.ralrovik.mlk.storage.repository.db.dao.tariffWidgetDetails.TariffWidgetDetailsDao;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffWidgetDetails.ITariffWidgetDetailsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.tariffWidgetDetails.TariffWidgetDetailsLocalDeleteRequest;

public class TariffWidgetDetailsLocalStrategy extends LocalDataStrategy<ITariffWidgetDetailsPersistenceEntity, LocalFetchRequest, LocalSaveRequest, TariffWidgetDetailsLocalDeleteRequest, TariffWidgetDetailsDao> {

    /**
     * Dagger builds this through injection. The DAO goes unchanged to the base constructor, and no
     * field of its own is kept here.
     */
    @Inject
    public TariffWidgetDetailsLocalStrategy(TariffWidgetDetailsDao dao) {
        super(dao);
    }

    @Override
    protected ITariffWidgetDetailsPersistenceEntity fetch(LocalFetchRequest data, TariffWidgetDetailsDao dao) {
        return null;
    }

    @Override
    protected void save(LocalSaveRequest data, TariffWidgetDetailsDao dao) {
    }

    @Override
    protected void delete(TariffWidgetDetailsLocalDeleteRequest request, TariffWidgetDetailsDao dao) {
        // Only the msisdn is read from the request. Any other data the request may carry plays no
        // part in which details are removed.
        dao.deleteTariffWidgetDetails(request.getMsisdn());
    }
}
