/*
 * Holds the banner mapping shared by roaming adapters. Each persisted banner becomes a promo
 * banner entity marked unlimited, with one chosen link used both to open it and as its track name.
 */
package ru.quararo.roaming.logic.entities.adapters;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;
import ru.quararo.roaming.logic.entities.EntityRoamingPromoBanner;
import ru.quararo.roaming.storage.repository.db.entities.main.IRoamingBannerPersistenceEntity;

public abstract class EntityRoamingBaseAdapter<T extends IPersistenceEntity, R> {

    protected List<EntityRoamingPromoBanner> adaptBanners(List<IRoamingBannerPersistenceEntity> dataBanners) {
        List<EntityRoamingPromoBanner> result = new ArrayList<>();
        EntityRoamingPromoBanner.Builder builderBanner;
        if (dataBanners != null) {
            for (IRoamingBannerPersistenceEntity dataBanner : dataBanners) {

                // TextUtils.isEmpty treats both null and "" as empty, so the in-app URL wins
                // whenever it has text and the site URL is used otherwise. For example, an in-app
                // URL of null with a site URL set gives the site URL.
                String link = TextUtils.isEmpty(dataBanner.getInAppUrl())
                        ? dataBanner.getSiteUrl()
                        : dataBanner.getInAppUrl();
                builderBanner = EntityRoamingPromoBanner.Builder.anEntityPromoBanner()
                        .unlimited(true)
                        .imageUrl(dataBanner.getImageUrl())
                        .link(link)
                        .trackName(link);
                result.add(builderBanner.build());
            }
        }
        return result;
    }
}
