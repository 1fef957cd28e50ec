/*
 * Turns a network banner response into the storage form: mapNetworkToDb wraps the list built by
 * mapBanners, which calls mapBanner for each element together with its index.
 */
package ru.quararo.promobanner.storage.repository.mappers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.quararo.promobanner.storage.entities.DataEntityPromoBanner;
import ru.quararo.promobanner.storage.entities.DataEntityPromoBanners;
import ru.quararo.promobanner.storage.repository.db.entities.PromoBannerPersistenceEntity;
import ru.quararo.promobanner.storage.repository.db.entities.PromoBannersPersistenceEntity;
import ru.quararo.promobanner.storage.repository.repositories.PromoBannersRequest;

public class PromoBannersMapper extends DataSourceMapper<PromoBannersPersistenceEntity, DataEntityPromoBanners, PromoBannersRequest> {

    @Inject
    public PromoBannersMapper() {
        super();
    }

    /**
     * Copies each network field into the builder one to one, except closeButton, which comes from
     * showCloseButton(); a null banner throws NullPointerException at getBannerId().
     */
    private PromoBannerPersistenceEntity mapBanner(int orderNumber, DataEntityPromoBanner banner) {
        return PromoBannerPersistenceEntity.Builder.aPromoBannerPersistenceEntity()
                .orderNumber(orderNumber)
                .bannerId(banner.getBannerId())
                .imageUrl(banner.getImageUrl())
                .lottie(banner.getLottie())
                .bannerLink(banner.getBannerLink())
                .openType(banner.getOpenType())
                .screenId(banner.getScreenId())
                .place(banner.getPlace())
                .unlimited(banner.isUnlimited())
                .closeButton(banner.showCloseButton())
                .build();
    }

    /**
     * Index i becomes orderNumber, so banners [A, B, C] map to orders 0, 1, 2 in the same list
     * order. A null input yields an empty list, not null.
     */
    private List<PromoBannerPersistenceEntity> mapBanners(List<DataEntityPromoBanner> banners) {
        List<PromoBannerPersistenceEntity> list = new ArrayList<>();
        if (banners != null) {
            for (int i = 0; i < banners.size(); i++) {
                list.add(mapBanner(i, banners.get(i)));
            }
        }
        return list;
    }

    @Override
    public PromoBannersPersistenceEntity mapNetworkToDb(DataEntityPromoBanners networkData) {
        // A null response maps to null, whereas a response with a null banner list still yields an
        // entity with an empty list.
        if (networkData == null) {
            return null;
        }

        return PromoBannersPersistenceEntity.Builder.aPromoBannersPersistenceEntity()
                .banners(mapBanners(networkData.getBanners()))
                .build();
    }
}
