package ru.quararo.games.storage.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

/**
 * Response type for GAME: the personal offer the game gives as its prize, and the game type
 * ("cartoon" or "chooseCartoon").
 */
public class DataEntityGame extends DataEntityApiResponse {
    private int id;
    private String title;
    private String gameType;

    public String getGameType() {
        return gameType;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
