/*
 * Keeps loyalty state through Sp.common(): a maze object that can be saved, loaded or cleared,
 * plus two independent interests flags, visited and shown, each with its own setter and getter.
 */
package ru.ralrovik.mlk.storage.sp.adapters;

import ru.ralrovik.mlk.storage.sp.entities.SpEntityLoyaltyGameMaze;
import ru.ralrovik.mlk.storage.sp.gateways.Sp;

public class SpLoyalty {

    public static void saveMaze(SpEntityLoyaltyGameMaze data) {

        Sp.common().setObject("loyalty_game_maze", data);
    }

    public static SpEntityLoyaltyGameMaze loadMaze() {

        // The cast matches the class passed to getObject.
        return (SpEntityLoyaltyGameMaze) Sp.common().getObject("loyalty_game_maze", SpEntityLoyaltyGameMaze.class);
    }

    public static void clearMaze() {

        Sp.common().remove("loyalty_game_maze");
    }

    public static void setInterestsVisited(boolean visited) {

        // The visited and shown flags use different keys, so setting one never changes the other.
        Sp.common().setBool("interests_visited", visited);
    }

    public static boolean visitedInterests() {

        return Sp.common().getBool("interests_visited");
    }

    public static void setInterestsShown(boolean shown) {

        Sp.common().setBool("interests_shown", shown);
    }

    public static boolean shownInterests() {

        return Sp.common().getBool("interests_shown");
    }
}
