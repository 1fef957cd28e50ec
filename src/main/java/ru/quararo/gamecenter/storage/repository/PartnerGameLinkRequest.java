/*
 * Load request for a partner game link, adding the game and partner ids to the base subscriber id
 * and force-load flag.
 */
package ru.quararo.gamecenter.storage.repository;

import ru.quararo.components.storage.repository.base.LoadDataRequest;

/**
 * Request для получения ссылки на игру партнера
 */
public class PartnerGameLinkRequest extends LoadDataRequest {

    private String gameId;
    private String partnerId;

    /**
     * Only the base fields are set here; gameId and partnerId stay null until their setters are
     * called.
     */
    public PartnerGameLinkRequest(
            final long subscriberId,
            final boolean forceLoad
    ) {
        super(subscriberId, forceLoad);
    }

    public String getGameId() {
        return gameId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    /**
     * Returns this so both ids can be set in one chain after construction.
     */
    public PartnerGameLinkRequest setGameId(final String gameId) {
        this.gameId = gameId;
        return this;
    }

    public PartnerGameLinkRequest setPartnerId(final String partnerId) {
        this.partnerId = partnerId;
        return this;
    }
}
