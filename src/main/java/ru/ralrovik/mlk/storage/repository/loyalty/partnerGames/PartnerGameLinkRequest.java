/*
 * Adds a game id and a partner id to the base request's freshness settings for a partner game link
 * lookup. The setters return the same object so they can be chained. Both ids stay null until they
 * are set.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.partnerGames;

import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class PartnerGameLinkRequest extends LoadDataRequest {

    private String gameId;
    private String partnerId;

    /**
     * The minimum alive time and the remote-only flag go straight to LoadDataRequest.
     */
    public PartnerGameLinkRequest(long minAliveTimeMillis, boolean onlyRemote) {
        super(minAliveTimeMillis, onlyRemote);
    }

    public PartnerGameLinkRequest setGameId(String gameId) {
        this.gameId = gameId;
        return this;
    }

    public String getGameId() {
        return gameId;
    }

    public PartnerGameLinkRequest setPartnerId(String partnerId) {
        this.partnerId = partnerId;
        return this;
    }

    public String getPartnerId() {
        return partnerId;
    }
}
