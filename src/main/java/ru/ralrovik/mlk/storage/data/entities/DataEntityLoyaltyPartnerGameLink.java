/*
 * An API answer with one read-only game URL. hasGameUrl, through hasStringValue, tells whether the
 * server sent one.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

/**
 * The address a partner's game opens at.
 */
public class DataEntityLoyaltyPartnerGameLink extends DataEntityApiResponse {

    private String gameUrl;

    public String getGameUrl() {
        return gameUrl;
    }

    public boolean hasGameUrl() {
        return hasStringValue(gameUrl);
    }
}
