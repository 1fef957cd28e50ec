/*
 * Log levels, each writing a message the implementation already holds.
 */
package ru.ralrovik.mlk.storage.logging.base;

public interface ILogger {
    void warning();
    void error();
    void info();
    void debug();

}
