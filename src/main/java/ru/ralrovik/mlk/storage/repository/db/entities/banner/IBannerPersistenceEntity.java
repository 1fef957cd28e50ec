/*
 * Read-only view of a single banner: identifier, type, style, screen, place and image URL, plus
 * its content and its list of actions, both through their interfaces.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.banner;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IBannerPersistenceEntity extends IPersistenceEntity {

    List<IBannerActionPersistenceEntity> getActions();

    String getBannerId();

    IBannerContentPersistenceEntity getContent();

    String getImageUrl();

    String getPlace();

    String getScreen();

    String getStyle();

    String getType();
}
