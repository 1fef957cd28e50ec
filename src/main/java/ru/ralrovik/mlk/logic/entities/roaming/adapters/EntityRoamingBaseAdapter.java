/*
 * Shared base for roaming adapters that turns roaming banner records into EntityPromoBanner items,
 * so both roaming adapters here build banners the same way.
 */
package ru.ralrovik.mlk.logic.entities.roaming.adapters;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;
import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.promoBanners.EntityPromoBanner;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.main.IRoamingBannerPersistenceEntity;

public abstract class EntityRoamingBaseAdapter<T extends IPersistenceEntity, R> extends EntityAdapter<T, R> {
    /**
     * Returns an empty list for null input. The link is the in-app URL when that is non-empty,
     * otherwise the site URL, which may itself be empty. That same link doubles as the track name,
     * and every banner is marked unlimited.
     */
    protected List<EntityPromoBanner> adaptBanners(List<IRoamingBannerPersistenceEntity> banners) {
        List<EntityPromoBanner> result = new ArrayList<>();
        if (banners != null) {
            String link;
            for (IRoamingBannerPersistenceEntity banner:banners) {
                if (!TextUtils.isEmpty(banner.getInAppUrl())) {
                    link = banner.getInAppUrl();
                } else {
                    link = banner.getSiteUrl();
                }
                result.add(EntityPromoBanner.Builder.anEntityPromoBanner()
                        .unlimited(true)
                        .imageUrl(banner.getImageUrl())
                        .link(link)
                        .trackName(link)
                        .build());
            }
        }
        return result;
    }
}
