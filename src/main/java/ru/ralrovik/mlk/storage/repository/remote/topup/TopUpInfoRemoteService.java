/*
 * Contract for loading a DataEntityTopUpInfo remotely from a TopUpInfoRequest, adding nothing to
 * the IRemoteService base.
 */
package ru.ralrovik.mlk.storage.repository.remote.topup;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.ralrovik.mlk.storage.data.entities.topupinfo.DataEntityTopUpInfo;
import ru.ralrovik.mlk.storage.repository.topup.TopUpInfoRequest;

public interface TopUpInfoRemoteService extends IRemoteService<DataEntityTopUpInfo, TopUpInfoRequest> {

}
