/*
 * Converts the promo banners container from the data layer into a persistence entity that holds a
 * list of banner entities. mapNetworkToDb rejects a null container and mapBanners walks the banner
 * list in order. mapBanner copies each banner's fields and stores the banner's position in the
 * list as its order number.
 */
package ru.ralrovik.mlk.storage.repository.mappers.promobanners;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.quararo.promobanner.storage.entities.DataEntityPromoBanner;
import ru.quararo.promobanner.storage.entities.DataEntityPromoBanners;
import ru.ralrovik.mlk.storage.repository.db.entities.promobanners.PromoBannerPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.promobanners.PromoBannersPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.promobanners.PromoBannersRequest;

public class PromoBannersMapper extends DataSourceMapper<PromoBannersPersistenceEntity, DataEntityPromoBanners, PromoBannersRequest> {

    @Inject
    public PromoBannersMapper() {}

    @Override
    public PromoBannersPersistenceEntity mapNetworkToDb(DataEntityPromoBanners value) {

        if (value == null) {
            return null;
        }

        return PromoBannersPersistenceEntity.Builder.aPromoBannersPersistenceEntity()
                .banners(mapBanners(value.getBanners()))
                .build();
    }

    private List<PromoBannerPersistenceEntity> mapBanners(List<DataEntityPromoBanner> banners) {

        List<PromoBannerPersistenceEntity> entities = new ArrayList<>();

        // A null banner list is treated like an empty one, so a non-null container always maps to
        // an entity with a non-null list, which may be empty.
        if (banners != null) {
            // Positions start at 0, so the third banner gets order number 2.
            for (int i = 0; i < banners.size(); i++) {
                entities.add(mapBanner(i, banners.get(i)));
            }
        }

        return entities;
    }

    private PromoBannerPersistenceEntity mapBanner(int index, DataEntityPromoBanner banner) {
        // closeButton is filled from showCloseButton() and unlimited from isUnlimited(); the other
        // fields copied from the banner use getters with matching names.
        return PromoBannerPersistenceEntity.Builder.aPromoBannerPersistenceEntity()
                .orderNumber(index)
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
}
