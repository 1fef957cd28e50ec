/*
 * Groups a banner content entity with its switcher and its component prices as public fields with
 * no logic. componentPrices has no default, so it is null until something assigns it.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.banner.relations;

import java.util.List;

import ru.ralrovik.mlk.storage.repository.db.entities.banner.BannerComponentPricePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.banner.BannerContentPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.banner.BannerSwitcherPersistenceEntity;

public class BannerContentFull {

    public BannerContentPersistenceEntity bannerContentPersistenceEntity;

    public BannerSwitcherPersistenceEntity switcher;

    public List<BannerComponentPricePersistenceEntity> componentPrices;
}
