/*
 * Registers one data config item that ties the GAME data type to the games API path and
 * deserializes responses as DataEntityGame.
 */
package ru.quararo.games.storage.data.config;

import ru.quararo.components.storage.data.config.DataConfigApi;
import ru.quararo.games.storage.entities.DataEntityGame;
import ru.zenbeno.data.config.DataConfigItem;

public class GamesDataConfig {

    private final static DataConfigItem[] items = new DataConfigItem[] {

            new DataConfigApi().setDataType(GamesDataType.GAME).setPath(GamesApiConfig.Paths.GAME).setValueType(DataEntityGame.class)
    };

    /**
     * Returns the same static array on every call.
     */
    public static DataConfigItem[] getItems() {
        return items;
    }
}
