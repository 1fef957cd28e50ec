/*
 * Declares how the three game center data types are fetched: each entry ties a GameCenterDataType
 * key to its GameCenterApiConfig path and to the entity class the response is read into. The table
 * is handed to the shared data layer through getItems.
 */
package ru.quararo.gamecenter.storage.data.config;

import ru.quararo.components.storage.data.config.DataConfigApi;
import ru.quararo.gamecenter.storage.entities.DataEntityGameCenterBanner;
import ru.quararo.gamecenter.storage.entities.DataEntityPartnerGameLink;
import ru.quararo.gamecenter.storage.entities.DataEntityPartnerGames;
import ru.zenbeno.data.config.DataConfigItem;

public class GameCenterDataConfig {
    /**
     * Built once when the class loads, with one DataConfigApi per data type, set up by chained
     * setters. A new data type needs an entry here with all three settings to be configured.
     */
    private static final DataConfigItem[] items =
            {
                    new DataConfigApi()
                            .setDataType(GameCenterDataType.PARTNER_GAME_LINK)
                            .setPath(GameCenterApiConfig.Paths.PARTNER_GAME_LINK)
                            .setValueType(DataEntityPartnerGameLink.class),
                    new DataConfigApi()
                            .setDataType(GameCenterDataType.PARTNER_GAMES)
                            .setPath(GameCenterApiConfig.Paths.PARTNER_GAMES)
                            .setValueType(DataEntityPartnerGames.class),
                    new DataConfigApi()
                            .setDataType(GameCenterDataType.GAME_CENTER_BANNER)
                            .setPath(GameCenterApiConfig.Paths.GAME_CENTER_BANNER)
                            .setValueType(DataEntityGameCenterBanner.class)
            };

    /**
     * Returns the same array instance each time, not a copy, so any write into it changes the
     * configuration for every caller.
     */
    public static DataConfigItem[] getItems() {
        return items;
    }
}
