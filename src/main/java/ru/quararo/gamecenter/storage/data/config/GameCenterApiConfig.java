package ru.quararo.gamecenter.storage.data.config;

public class GameCenterApiConfig {
    /**
     * Paths are relative. GameCenterDataConfig binds each one to a data type and the entity class
     * its response goes into.
     */
    public static class Paths {
        // метод для получения ссылки для игры
        public static final String PARTNER_GAME_LINK = "api/gameCenter/getLink";

        // список игр партнеров
        public static final String PARTNER_GAMES = "api/gameCenter/gameList";

        // получаем метаданные для настройки экрана с информацией об игре
        public static final String GAME_CENTER_BANNER = "api/gameCenter/banner";
    }

    /**
     * These are argument names, not values. The values are the string ids held by
     * DataEntityPartnerGame and PartnerGameLinkRequest.
     */
    public static class Args {
        // ID игры
        public static final String GAME_CENTER_GAME_ID = "gameId";

        // id партнера
        public static final String GAME_CENTER_PARTNER_ID = "partnerId";
    }
}
