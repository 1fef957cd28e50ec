/*
 * Looks up operator data for one phone number through the "operator" endpoint and returns the
 * gateway's result unchanged.
 */
package ru.ralrovik.mlk.storage.repository.remote.operator;

import javax.inject.Inject;

import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityOperator;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.ralrovik.mlk.storage.repository.operator.OperatorRequest;

public class OperatorRemoteServiceImpl implements OperatorRemoteService {

    @Inject
    public OperatorRemoteServiceImpl() {
    }

    @Override
    public DataResult<DataEntityOperator> load(OperatorRequest loadDataRequest) {
        // The value from getCheckedMsisdn is passed under the key "{msisdn}", braces included,
        // unlike the plain keys used by the other services.
        return Data.requestApi("operator")
                .arg("{msisdn}", loadDataRequest.getCheckedMsisdn())
                .load();
    }
}
