/*
 * Immutable description of a tracked screen: id, name and an optional ds type, which the
 * two-argument constructor leaves null. Tracker reads all three when it builds events.
 */
package ru.quararo.tracker.storage.entities;

public class TrackerScreen {

    private final String dsType;
    private final String id;
    private final String name;

    public TrackerScreen(String id, String name) {
        this(id, name, null);
    }

    public TrackerScreen(String id, String name, String dsType) {
        this.id = id;
        this.name = name;
        this.dsType = dsType;
    }

    public String getDsType() {
        return dsType;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
