/*
 * Read-only view of a mobile TV record: its enabled flag, its item list and one promo card.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.mobileTv;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IMobileTvPersistenceEntity extends IPersistenceEntity {
    List<IMobileTvItemPersistenceEntity> getItems();

    IMobileTvPromoCardPersistenceEntity getPromoCard();

    boolean isEnabled();
}
