/*
 * Immutable holder describing one screen: its class, an id, a name, and two optional strings,
 * dsType and level. Each of the three shorter constructors delegates to the five-argument one and
 * passes null for whatever the caller left out. Because of this, getDsType and getLevel may return
 * null, while the other getters return exactly what was passed in.
 */
package ru.quararo.tracker.api.entities;

public class TrackerScreenParams {

    private final String dsType;
    private final Class<?> clazz;
    private final String id;
    private final String name;
    private final String level;


    public TrackerScreenParams(Class<?> clazz, String id, String name) {
        this(null, clazz, id, name);
    }

    public TrackerScreenParams(Class<?> clazz, String level, String id, String name) {
        this(null, clazz, level, id, name);
    }

    public TrackerScreenParams(String dsType, Class<?> clazz, String id, String name) {
        this(dsType, clazz, null, id, name);
    }

    public TrackerScreenParams(String dsType, Class<?> clazz, String level, String id, String name) {
        this.dsType = dsType;
        this.clazz = clazz;
        this.id = id;
        this.name = name;
        this.level = level;
    }

    public Class<?> getClazz() {
        return clazz;
    }

    public String getDsType() {
        return dsType;
    }

    public String getId() {
        return id;
    }

    public String getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }
}
