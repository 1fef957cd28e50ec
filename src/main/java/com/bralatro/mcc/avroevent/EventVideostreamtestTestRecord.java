/*
 * Holds one video playback trial's buffer, play, rebuffer and resolution fields in EventRecord's
 * map; getters return null for unset keys, and null setter arguments remove them.
 */
package com.bralatro.mcc.avroevent;

/**
 * One record of the event schema; see EventRecord for how it is written.
 */
public class EventVideostreamtestTestRecord extends EventRecord {

    public Object getBufferSize() {
        return get("buffer_size");
    }

    public void setBufferSize(Object value) {
        put("buffer_size", value);
    }

    public Object getBufferTime() {
        return get("buffer_time");
    }

    public void setBufferTime(Object value) {
        put("buffer_time", value);
    }

    public Object getPlayTime() {
        return get("play_time");
    }

    public void setPlayTime(Object value) {
        put("play_time", value);
    }

    /**
     * rebuffer_count is not derived from rebuffer_time or any other field.
     */
    public Object getRebufferCount() {
        return get("rebuffer_count");
    }

    public void setRebufferCount(Object value) {
        put("rebuffer_count", value);
    }

    public Object getRebufferTime() {
        return get("rebuffer_time");
    }

    public void setRebufferTime(Object value) {
        put("rebuffer_time", value);
    }

    /**
     * resolution is stored as given; a String such as "1280x720" is written unchanged, while an
     * enum would be written by name.
     */
    public Object getResolution() {
        return get("resolution");
    }

    public void setResolution(Object value) {
        put("resolution", value);
    }
}
