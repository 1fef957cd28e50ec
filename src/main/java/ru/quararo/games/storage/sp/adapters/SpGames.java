/*
 * Saves, reads and clears one maze in the common section of shared storage. All three methods use
 * the single key SpGamesFields.GAME_MAZE, so they act on the same stored value, and loadMaze reads
 * it back as an SpEntityGameMaze.
 */
package ru.quararo.games.storage.sp.adapters;

import javax.inject.Inject;

import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.games.storage.sp.config.SpGamesFields;
import ru.quararo.games.storage.sp.entities.SpEntityGameMaze;

public class SpGames {

    private final SpStorageApi spStorage;

    @Inject
    public SpGames(SpStorageApi spStorage) {
        this.spStorage = spStorage;
    }

    public void clearMaze() {
        spStorage.common().remove(SpGamesFields.GAME_MAZE);
    }

    public SpEntityGameMaze loadMaze() {
        return spStorage.common().getObject(SpGamesFields.GAME_MAZE, SpEntityGameMaze.class);
    }

    public void saveMaze(SpEntityGameMaze maze) {
        spStorage.common().setObject(SpGamesFields.GAME_MAZE, maze);
    }
}
