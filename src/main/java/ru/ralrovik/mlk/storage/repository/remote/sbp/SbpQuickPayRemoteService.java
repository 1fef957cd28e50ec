/*
 * Declares the remote loading contract for starting a quick pay top-up, keyed by
 * SbpQuickPayRequest.
 */
package ru.ralrovik.mlk.storage.repository.remote.sbp;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTopUpSbpQuickPay;
import ru.ralrovik.mlk.storage.repository.sbp.SbpQuickPayRequest;

public interface SbpQuickPayRemoteService extends IRemoteService<DataEntityTopUpSbpQuickPay, SbpQuickPayRequest> {
}
