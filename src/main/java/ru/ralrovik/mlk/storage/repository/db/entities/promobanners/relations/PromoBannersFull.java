/*
 * Holds a PromoBannersPersistenceEntity together with its list of PromoBannerPersistenceEntity
 * items, as two public fields with no logic of their own.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.promobanners.relations;

import java.util.List;

import ru.ralrovik.mlk.storage.repository.db.entities.promobanners.PromoBannerPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.promobanners.PromoBannersPersistenceEntity;

public class PromoBannersFull {
    public PromoBannersPersistenceEntity banners;

    public List<PromoBannerPersistenceEntity> bannersList;
}
