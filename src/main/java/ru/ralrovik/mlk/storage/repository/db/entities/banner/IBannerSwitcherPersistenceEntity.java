/*
 * Read-only view of a banner switcher, exposing its position and its titles for the off and on
 * states.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.banner;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IBannerSwitcherPersistenceEntity extends IPersistenceEntity {

    String getSwitcherPosition();

    String getTitleOff();

    String getTitleOn();
}
