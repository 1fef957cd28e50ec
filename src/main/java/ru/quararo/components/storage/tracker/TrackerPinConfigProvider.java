/*
 * Supplies three level strings: setup, entry and repeat.
 */
package ru.quararo.components.storage.tracker;

public interface TrackerPinConfigProvider {
    String levelSetup();

    String levelEntry();

    String levelRepeat();
}
