/*
 * Contract for loading operator data for a request, delivered as an Observable of Resource values
 * wrapping the operator entity.
 */
package ru.ralrovik.mlk.storage.repository.operator;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.operator.IOperatorPersistenceEntity;

public interface OperatorRepository {

    Observable<Resource<IOperatorPersistenceEntity>> loadOperator(OperatorRequest operatorRequest);

}
