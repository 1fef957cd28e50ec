/*
 * Pairs one banner action entity with its modal entity as plain public fields with no behavior.
 * Nothing here prevents either field from being null.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.banner.relations;

import ru.ralrovik.mlk.storage.repository.db.entities.banner.BannerActionModalPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.banner.BannerActionPersistenceEntity;

public class BannerActionFull {

    public BannerActionPersistenceEntity bannerActionPersistenceEntity;

    public BannerActionModalPersistenceEntity modal;
}
