package ru.ralrovik.mlk.storage.repository.commands.remainders;

import javax.inject.Inject;

import ru.quararo.remainders.storage.data.entities.expenses.DataEntityRemaindersExpenses;
import ru.ralrovik.mlk.storage.repository.commands.base.RequestCommand;
import ru.ralrovik.mlk.storage.repository.remainders.RemaindersExpensesRequest;
import ru.quararo.components.storage.repository.base.ExpirableResponse;
import ru.ralrovik.mlk.storage.repository.remote.remainders.RemaindersExpensesRemoteService;

public class RemaindersExpensesRequestCommand extends RequestCommand<RemaindersExpensesRequest, DataEntityRemaindersExpenses, RemaindersExpensesRemoteService> {

    @Inject
    public RemaindersExpensesRequestCommand(RemaindersExpensesRemoteService remoteService) {
        super(remoteService);
    }

    @Override
    protected ExpirableResponse<DataEntityRemaindersExpenses> run(RemaindersExpensesRequest request) {
        // The remote call takes no msisdn. Its argument order also differs from the DAO calls:
        // dates, call type, charge, then remainder type last. createResponse wraps the result as
        // an ExpirableResponse.
        return createResponse(
            remoteService.loadExpenses(request.getDateFrom(),
                                       request.getDateTo(), request.getCallType(),
                                       request.getCharge(), request.getRemainderType()));
    }
}
