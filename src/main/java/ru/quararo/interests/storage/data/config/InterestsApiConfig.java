/*
 * Relative API paths for reading and saving interests; both constants hold the same path.
 */
package ru.quararo.interests.storage.data.config;

public class InterestsApiConfig {

    public static class Paths {
        public static final String INTERESTS_SAVE = "api/personaloffer/v2/interests";
        public static final String INTERESTS = "api/personaloffer/v2/interests";
    }
}
