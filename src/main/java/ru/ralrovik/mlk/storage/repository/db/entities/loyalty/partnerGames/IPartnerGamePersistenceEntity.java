/*
 * Read-only view of one partner game: its game and partner ids, preview and detail images, and the
 * titles and subtitles for both views.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerGames;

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
