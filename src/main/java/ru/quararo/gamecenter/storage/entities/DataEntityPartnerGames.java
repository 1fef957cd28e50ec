/*
 * List response of partner games: the available games and a stories id for the list screen.
 */
package ru.quararo.gamecenter.storage.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityPartnerGames extends DataEntityApiResponse {
    /**
     * May be null; hasAvailableGames tests it with the inherited hasListValue check.
     */
    private List<DataEntityPartnerGame> availableGames;
    private String gamesListStoriesId;

    public List<DataEntityPartnerGame> getAvailableGames() {
        return availableGames;
    }

    public String getGamesListStoriesId() {
        return gamesListStoriesId;
    }

    /**
     * Check this before iterating getAvailableGames, since the getter returns the field as is.
     */
    public boolean hasAvailableGames() {
        return hasListValue(availableGames);
    }

    public boolean hasGamesListStoriesId() {
        return hasStringValue(gamesListStoriesId);
    }
}
