/*
 * Declares the remote loading contract for checking the status of a quick pay top-up, keyed by
 * SbpQuickPayCheckStatusRequest.
 */
package ru.ralrovik.mlk.storage.repository.remote.sbp;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTopUpSbpQuickPayCheckStatus;
import ru.ralrovik.mlk.storage.repository.sbp.SbpQuickPayCheckStatusRequest;

public interface SbpQuickPayCheckStatusRemoteService extends IRemoteService<DataEntityTopUpSbpQuickPayCheckStatus, SbpQuickPayCheckStatusRequest> {
}
