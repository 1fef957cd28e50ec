/*
 * Integer constants for the games feature. Java copies compile-time constants into their callers,
 * so callers must be recompiled after a change.
 */
package ru.quararo.games.config;

public class GamesAppConfig {
	public static final int SHAKE_MAX_LENGTH = 3000;
	public static final int GAME_SHAKE_THRESHOLD = 13;
	public static final int TIME_GAME_ALPHA = 500;
	public static final int TIME_GAME_VIBRATION = 400;
	public static final int TIME_GAME_RULES = 3000;
	public static final int GAME_MAX_LENGTH = 20000;
	public static final int GAME_SCRATCH_SUCCESS_PERCENT = 70;
}
