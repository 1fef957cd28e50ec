/*
 * Constants for the games API: the endpoint path used by the data config, the error code
 * LoaderGameMain checks for a refresh-summary error, and game type values.
 */
package ru.quararo.games.storage.data.config;

public class GamesApiConfig {

    public static class Paths {

        public final static String GAME = "api/personaloffer/game";
    }

    public static class Errors {

        public final static String GAME_REFRESH_SUMMARY = "pers.14";
    }

    public static class Values {

        public final static String GAME_TYPE_CARTOON = "cartoon";
        public final static String GAME_TYPE_CHOOSE_CARTOON = "chooseCartoon";
    }
}
