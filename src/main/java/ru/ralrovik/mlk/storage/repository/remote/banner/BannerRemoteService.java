/*
 * Ties the remote loading contract to banners, so that load takes a BannerRequest and returns a
 * DataResult of DataEntityBanners.
 */
package ru.ralrovik.mlk.storage.repository.remote.banner;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.ralrovik.mlk.storage.data.entities.DataEntityBanners;
import ru.ralrovik.mlk.storage.repository.banner.BannerRequest;

public interface BannerRemoteService extends IRemoteService<DataEntityBanners, BannerRequest> {
}
