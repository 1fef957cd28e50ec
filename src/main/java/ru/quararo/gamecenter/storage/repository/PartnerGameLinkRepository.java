/*
 * Contract for loading a partner game link, keyed by game and partner id.
 */
package ru.quararo.gamecenter.storage.repository;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.gamecenter.storage.repository.db.entities.IPartnerGameLinkPersistenceEntity;

/**
 * Интерфейс репозитория для получения ссылки на игру партнера
 */
public interface PartnerGameLinkRepository {
    /**
     * Takes PartnerGameLinkRequest, which carries gameId and partnerId on top of the base load
     * request.
     */
    Observable<Resource<IPartnerGameLinkPersistenceEntity>> getPartnerGameLink(
            final PartnerGameLinkRequest params
    );
}
