/*
 * The contract for a remote service that turns a PromoBannerActionRequest into a
 * DataEntityApiResponse through the shared IRemoteService load method.
 */
package ru.ralrovik.mlk.storage.repository.remote.promobanners.post;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.ralrovik.mlk.storage.repository.promobanners.post.PromoBannerActionRequest;

public interface PromoBannerActionRemoteService extends
        IRemoteService<DataEntityApiResponse, PromoBannerActionRequest> {
}
