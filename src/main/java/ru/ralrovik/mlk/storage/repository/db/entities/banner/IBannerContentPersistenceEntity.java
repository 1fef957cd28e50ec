/*
 * Read-only view of a banner's content: name, widget name, title, background, its price entries
 * and its switcher. The switcher is returned as the concrete entity class rather than its
 * interface.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.banner;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IBannerContentPersistenceEntity extends IPersistenceEntity {

    String getBackground();

    List<IBannerComponentPricePersistenceEntity> getComponentPrice();

    String getName();

    BannerSwitcherPersistenceEntity getSwitcher();

    String getTitle();

    String getWidgetName();
}
