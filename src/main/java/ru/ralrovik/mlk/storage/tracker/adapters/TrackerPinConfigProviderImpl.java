/*
 * Returns the fixed level strings "entry", "repeat" and "setup" that the components module asks
 * for through TrackerPinConfigProvider.
 */
package ru.ralrovik.mlk.storage.tracker.adapters;

import ru.quararo.components.storage.tracker.TrackerPinConfigProvider;

public class TrackerPinConfigProviderImpl implements TrackerPinConfigProvider {


    @Override
    public String levelEntry() {
        return "entry";
    }

    @Override
    public String levelRepeat() {
        return "repeat";
    }

    @Override
    public String levelSetup() {
        return "setup";
    }
}
