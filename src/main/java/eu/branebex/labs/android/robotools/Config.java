package eu.branebex.labs.android.robotools;

/**
 * Library-wide switches.
 */
public final class Config {
    /** Turns on request logging. */
    public static boolean DEBUG = false;

    private Config() {
    }
}
