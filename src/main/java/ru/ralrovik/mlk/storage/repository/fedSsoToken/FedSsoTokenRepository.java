/*
 * Declares the contract for fetching the federated SSO token as an RxJava Observable of
 * Resource-wrapped persistence entities for a LoadDataRequest.
 */
package ru.ralrovik.mlk.storage.repository.fedSsoToken;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.fedSsoToken.IFedSsoTokenPersistenceEntity;

public interface FedSsoTokenRepository {
    Observable<Resource<IFedSsoTokenPersistenceEntity>> getToken(LoadDataRequest request);
}
