/*
 * A single switch that reports whether monitoring logging is enabled.
 */
package ru.ralrovik.mlk.storage.monitoring.events;

public interface LogConfig {

    boolean enabled();

}
