/*
 * Groups a banner entity with its full content and its full actions, nesting the other relation
 * holders one level down.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.banner.relations;

import java.util.List;

import ru.ralrovik.mlk.storage.repository.db.entities.banner.BannerPersistenceEntity;

public class BannerFull {

    public BannerPersistenceEntity bannerPersistenceEntity;

    public BannerContentFull contentFull;

    public List<BannerActionFull> actionsFull;

}
