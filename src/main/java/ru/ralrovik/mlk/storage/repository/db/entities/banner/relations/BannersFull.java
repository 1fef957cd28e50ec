/*
 * Top of the relation tree: a screen's banners entity paired with the full form of each banner.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.banner.relations;

import java.util.List;

import ru.ralrovik.mlk.storage.repository.db.entities.banner.BannersPersistenceEntity;

public class BannersFull {

    public BannersPersistenceEntity banners;

    public List<BannerFull> bannersList;

}
