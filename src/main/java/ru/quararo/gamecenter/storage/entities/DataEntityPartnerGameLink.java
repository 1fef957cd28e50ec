package ru.quararo.gamecenter.storage.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

/**
 * Response type for PARTNER_GAME_LINK: the address that opens the partner's game.
 */
public class DataEntityPartnerGameLink extends DataEntityApiResponse {
    private String gameUrl;

    public String getGameUrl() {
        return gameUrl;
    }

    public boolean hasGameUrl() {
        return hasStringValue(gameUrl);
    }
}
