/*
 * Declares the remote loading contract for mobile package data, tying the shared remote service
 * interface to its entity and the plain LoadDataRequest.
 */
package ru.ralrovik.mlk.storage.repository.remote.mobilePackages;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMobilePackages;

public interface MobilePackagesRemoteService extends IRemoteService<DataEntityMobilePackages, LoadDataRequest> {
}
