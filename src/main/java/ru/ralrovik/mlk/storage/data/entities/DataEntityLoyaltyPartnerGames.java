/*
 * Wraps an API response holding the list of available partner games and a story id for that games
 * list.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityLoyaltyPartnerGames extends DataEntityApiResponse {

    private List<DataEntityLoyaltyPartnerGame> availableGames;
    private String gamesListStoriesId;

    public List<DataEntityLoyaltyPartnerGame> getAvailableGames() {
        return availableGames;
    }

    /**
     * The list's presence goes through the inherited hasListValue, and the story id through
     * hasStringValue.
     */
    public boolean hasAvailableGames() {
        return hasListValue(availableGames);
    }

    public String getGamesListStoriesId() {
        return gamesListStoriesId;
    }

    public boolean hasGamesListStoriesId() {
        return hasStringValue(gamesListStoriesId);
    }
}
