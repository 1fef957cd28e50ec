/*
 * Storage keys for the two interests flags that SpInterests reads and writes.
 */
package ru.quararo.interests.storage.sp.config;

public class SpInterestsFields {

    public static final String INTERESTS_SHOWN = "interests_shown";
    public static final String INTERESTS_VISITED = "interests_visited";
}
