/*
 * Declares the remote loading contract for operator data, keyed by OperatorRequest.
 */
package ru.ralrovik.mlk.storage.repository.remote.operator;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.ralrovik.mlk.storage.data.entities.DataEntityOperator;
import ru.ralrovik.mlk.storage.repository.operator.OperatorRequest;

public interface OperatorRemoteService extends IRemoteService<DataEntityOperator, OperatorRequest> {
}
