/*
 * Declares four loads for the teleport flow, each returning an Observable of Resource around its
 * persistence entity. Activation status and Gosuslugi data take their own request types with extra
 * fields, while process state and the auth URL need only a plain LoadDataRequest.
 */
package ru.ralrovik.mlk.storage.repository.teleport;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.teleport.IActivationStatusPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.teleport.IGosuslugiAuthUrlPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.teleport.IGosuslugiDataPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.teleport.ITeleportProcessStatePersistenceEntity;

public interface TeleportRepository {

	Observable<Resource<ITeleportProcessStatePersistenceEntity>> loadProcessState(LoadDataRequest request);

	Observable<Resource<IActivationStatusPersistenceEntity>> loadActivationStatus(ActivationStatusRequest request);

	Observable<Resource<IGosuslugiDataPersistenceEntity>> loadGosuslugiData(GosuslugiDataRequest request);

	Observable<Resource<IGosuslugiAuthUrlPersistenceEntity>> loadGosUslugiAuthUrl(LoadDataRequest request);

}
