/*
 * Read-only view of one partner game: its game and partner ids plus preview and detail images,
 * titles and subtitles.
 */
package ru.quararo.gamecenter.storage.repository.db.entities;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IPartnerGamePersistenceEntity extends IPersistenceEntity {
    String gameId();

    String partnerId();

    String imagePreview();

    String imageDetail();

    String previewTitle();

    String previewSubtitle();

    String detailTitle();

    String detailSubtitle();
}
