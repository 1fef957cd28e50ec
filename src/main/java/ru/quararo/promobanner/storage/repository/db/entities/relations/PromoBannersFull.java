/*
 * Plain holder pairing a banner collection entity with a separate list of single-banner entities;
 * it has no behavior of its own.
 */
package ru.quararo.promobanner.storage.repository.db.entities.relations;

import java.util.List;

import ru.quararo.promobanner.storage.repository.db.entities.PromoBannerPersistenceEntity;
import ru.quararo.promobanner.storage.repository.db.entities.PromoBannersPersistenceEntity;

public class PromoBannersFull {

    public PromoBannersPersistenceEntity banners;

    public List<PromoBannerPersistenceEntity> bannersList;

}
