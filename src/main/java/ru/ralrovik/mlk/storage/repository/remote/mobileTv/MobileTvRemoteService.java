/*
 * Declares the remote source contract that loads a mobile TV data entity for a mobile TV request.
 */
package ru.ralrovik.mlk.storage.repository.remote.mobileTv;

import ru.ralrovik.mlk.storage.data.entities.DataEntityMobileTv;
import ru.ralrovik.mlk.storage.repository.mobiletv.MobileTvRequest;
import ru.quararo.components.storage.repository.base.IRemoteService;

public interface MobileTvRemoteService extends IRemoteService<DataEntityMobileTv, MobileTvRequest> {
}
