/*
 * Declares the remote loading contract for the mobile TV widget shelf, pairing its entity with
 * MobileTvRequest.
 */
package ru.ralrovik.mlk.storage.repository.remote.mobileTv;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.ralrovik.mlk.storage.data.entities.DataEntityWidgetShelfAppMobileTv;
import ru.ralrovik.mlk.storage.repository.mobiletv.MobileTvRequest;

public interface WidgetShelfAppMobileTvRemoteService extends IRemoteService<DataEntityWidgetShelfAppMobileTv, MobileTvRequest> {
}
