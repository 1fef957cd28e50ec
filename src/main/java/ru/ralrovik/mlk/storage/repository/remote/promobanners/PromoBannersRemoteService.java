/*
 * The contract for a remote service that turns a PromoBannersRequest into DataEntityPromoBanners
 * through the shared IRemoteService load method.
 */
package ru.ralrovik.mlk.storage.repository.remote.promobanners;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.promobanner.storage.entities.DataEntityPromoBanners;
import ru.ralrovik.mlk.storage.repository.promobanners.PromoBannersRequest;

public interface PromoBannersRemoteService extends IRemoteService<DataEntityPromoBanners, PromoBannersRequest> {
}
