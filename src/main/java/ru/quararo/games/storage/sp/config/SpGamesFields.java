/*
 * Key names for game values kept in shared storage.
 */
package ru.quararo.games.storage.sp.config;

public class SpGamesFields {
    public static final String GAME_MAZE = "game_maze";
}
