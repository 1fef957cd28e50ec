/*
 * Defines the GAME data type key, built by the base create from this class's prefix and "game".
 */
package ru.quararo.games.storage.data.config;

import ru.quararo.components.storage.data.config.DataTypeBase;

public class GamesDataType extends DataTypeBase {

    private final static String PREFIX = "GamesDataType";

    public static String GAME = create(PREFIX, "game");
}
