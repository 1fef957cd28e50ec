/*
 * Registers the game screens with the tracker. getScreens returns a new list of
 * TrackerScreenParams, one entry per tracked screen, each tying a screen class to a tracker screen
 * name and a readable label. The result screen has one entry. Each of the four games (art, wires,
 * insects, maze) has two entries for the same screen class, told apart by a level constant: one
 * for the video stage and one for the mechanics stage.
 */
package ru.quararo.games.storage.tracker;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.games.ui.screens.ScreenGameArt;
import ru.quararo.games.ui.screens.ScreenGameInsects;
import ru.quararo.games.ui.screens.ScreenGameMaze;
import ru.quararo.games.ui.screens.ScreenGameResult;
import ru.quararo.games.ui.screens.ScreenGameWires;
import ru.quararo.tracker.api.config.TrackerConfigProvider;
import ru.quararo.tracker.api.entities.TrackerScreenParams;
import ru.quararo.tracker.api.screens.FeatureTrackerScreens;

public class GamesTrackerScreens implements FeatureTrackerScreens {

    /**
     * Level keys that separate the two tracked stages of each game screen class; each key appears
     * in exactly one entry in getScreens.
     */
    public static final String LEVEL_GAME_MAZE_VIDEO = "game_maze_video";
    public static final String LEVEL_GAME_MAZE_MECHANICS = "game_maze_mechanics";
    public static final String LEVEL_GAME_WIRES_VIDEO = "game_wires_video";
    public static final String LEVEL_GAME_WIRES_MECHANICS = "game_wires_mechanics";
    public static final String LEVEL_GAME_INSECTS_VIDEO = "game_insects_video";
    public static final String LEVEL_GAME_INSECTS_MECHANICS = "game_insects_mechanics";
    public static final String LEVEL_GAME_ART_VIDEO = "game_art_video";
    public static final String LEVEL_GAME_ART_MECHANICS = "game_art_mechanics";

    @Override
    public List<TrackerScreenParams> getScreens(TrackerConfigProvider config) {
        List<TrackerScreenParams> screens = new ArrayList<>();
        // The result screen is added without a level, using the three-argument constructor.
        screens.add(new TrackerScreenParams(ScreenGameResult.class, "screen_game_result", "результат игры"));

        // Each pair below passes class, level, screen name and label in that order; the finished
        // list holds nine entries, in the order result, art, wires, insects, maze.
        screens.add(new TrackerScreenParams(ScreenGameArt.class, LEVEL_GAME_ART_VIDEO, "screen_interactive_artist", "интерактивная игра (художники)"));
        screens.add(new TrackerScreenParams(ScreenGameArt.class, LEVEL_GAME_ART_MECHANICS, "screen_interactive_artist_choose", "выбор художника"));

        screens.add(new TrackerScreenParams(ScreenGameWires.class, LEVEL_GAME_WIRES_VIDEO, "screen_interactive_wires", "интерактивная игра (провода)"));
        screens.add(new TrackerScreenParams(ScreenGameWires.class, LEVEL_GAME_WIRES_MECHANICS, "screen_interactive_wires_mechanics", "механика провода"));

        screens.add(new TrackerScreenParams(ScreenGameInsects.class, LEVEL_GAME_INSECTS_VIDEO, "screen_interactive_bugs", "интерактивная игра (жуки)"));
        screens.add(new TrackerScreenParams(ScreenGameInsects.class, LEVEL_GAME_INSECTS_MECHANICS, "screen_interactive_bugs_mechanics", "механика жуки"));

        screens.add(new TrackerScreenParams(ScreenGameMaze.class, LEVEL_GAME_MAZE_VIDEO, "screen_interactive_maze", "интерактивная игра (лабиринт)"));
        screens.add(new TrackerScreenParams(ScreenGameMaze.class, LEVEL_GAME_MAZE_MECHANICS, "screen_interactive_maze_mechanics", "механика лабиринт"));
        return screens;
    }
}
