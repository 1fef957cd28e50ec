package eu.branebex.labs.android.robotools.app;

/**
 * A screen that tells whether it is running (between its start and its stop), so that results coming later
 * show no dialog over a stopped screen.
 */
public interface IRunState {

    boolean isRunning();
}
