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
        // The remote service reads the dates, call type, charge and remainder type from the
        // request. createResponse wraps the result as an ExpirableResponse.
        return createResponse(remoteService.load(request));
    }
}
