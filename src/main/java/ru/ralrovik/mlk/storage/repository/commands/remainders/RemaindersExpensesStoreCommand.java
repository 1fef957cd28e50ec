/*
 * Turns a network response into a database entity and writes it through the DAO. The mapper first
 * builds the entity from the DataBoundary, which holds both the response and the request. The DAO
 * then stores that entity under the request's filter fields, and the same entity is returned.
 */
package ru.ralrovik.mlk.storage.repository.commands.remainders;

import javax.inject.Inject;

import ru.quararo.remainders.storage.data.entities.expenses.DataEntityRemaindersExpenses;
import ru.ralrovik.mlk.storage.repository.commands.base.StoreNetworkResponseCommand;
import ru.ralrovik.mlk.storage.repository.db.dao.remainders.RemaindersExpensesDao;
import ru.ralrovik.mlk.storage.repository.db.entities.remainders.IRemaindersExpensesPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.remainders.RemaindersExpensesPersistenceEntity;
import ru.quararo.components.storage.repository.mappers.DataBoundary;
import ru.ralrovik.mlk.storage.repository.mappers.remainders.RemaindersExpensesMapper;
import ru.ralrovik.mlk.storage.repository.remainders.RemaindersExpensesRequest;

public class RemaindersExpensesStoreCommand extends StoreNetworkResponseCommand<DataEntityRemaindersExpenses, RemaindersExpensesRequest, IRemaindersExpensesPersistenceEntity, RemaindersExpensesDao, RemaindersExpensesMapper> {

    @Inject
    public RemaindersExpensesStoreCommand(RemaindersExpensesDao dao, RemaindersExpensesMapper mapper) {
        super(dao, mapper);
    }

    @Override
    protected IRemaindersExpensesPersistenceEntity run(DataBoundary<DataEntityRemaindersExpenses, RemaindersExpensesRequest> data) {
        // Mapping must run first because the DAO call needs the finished entity;
        // mapNetworkToDbWithExpirable builds it from the whole boundary.
        RemaindersExpensesPersistenceEntity entity = mapper.mapNetworkToDbWithExpirable(data);
        // The msisdn comes from the boundary's own getMsisdn, while the remainder type, dates,
        // call type and charge come from data.request. These six values should match the keys the
        // fetch and observe commands use, or the stored row will not be found by them.
        dao.updateExpenses(entity, data.getMsisdn(), data.request.getRemainderType(), data.request.getDateFrom(), data.request.getDateTo(),
                           data.request.getCallType(), data.request.getCharge());
        // The entity built by the mapper is returned, not one read back from the DAO.
        return entity;
    }
}
