package ru.quararo.gamecenter.storage.data.config;

import ru.quararo.components.storage.data.config.DataTypeBase;

/**
 * Each key is built by create from PREFIX and a per-type suffix. Each key is then bound to a path
 * in GameCenterDataConfig.
 */
public class GameCenterDataType extends DataTypeBase {
    // уникальный префикс для типов данных библиотеки
    private static final String PREFIX = "GameCenterDataType";

    // данные об играх партнеров
    public static String PARTNER_GAMES = create(PREFIX, "partner_games");

    // данные баннера игрового центра
    public static String GAME_CENTER_BANNER = create(PREFIX, "game_center_banner");

    // ссылка на игру партнера
    public static String PARTNER_GAME_LINK = create(PREFIX, "partner_game_link");
}
