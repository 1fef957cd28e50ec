/*
 * Declares the remote loading contract for top-up info, keyed by SbpInfoRequest.
 */
package ru.ralrovik.mlk.storage.repository.remote.sbp;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTopupSbpInfo;
import ru.ralrovik.mlk.storage.repository.sbp.SbpInfoRequest;

public interface SbpInfoRemoteService extends IRemoteService<DataEntityTopupSbpInfo, SbpInfoRequest> {
}
