/*
 * Remote source for promo banners, binding IRemoteService to the banner response type and
 * PromoBannersRequest; it adds no methods.
 */
package ru.quararo.promobanner.storage.repository.remote;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.promobanner.storage.entities.DataEntityPromoBanners;
import ru.quararo.promobanner.storage.repository.repositories.PromoBannersRequest;

public interface PromoBannersRemoteService extends IRemoteService<DataEntityPromoBanners, PromoBannersRequest> {
}
