/*
 * Binds the generic remote-service contract to banner-action requests and DataEntityApiResponse
 * results, so implementations load that one request-response pair.
 */
package ru.quararo.promobanner.storage.repository.remote.post;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.promobanner.storage.repository.repositories.post.PromoBannerActionRequest;

public interface PromoBannerActionRemoteService extends IRemoteService<DataEntityApiResponse, PromoBannerActionRequest> {
}
