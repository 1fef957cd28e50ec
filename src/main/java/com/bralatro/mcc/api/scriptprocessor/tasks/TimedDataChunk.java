package com.bralatro.mcc.api.scriptprocessor.tasks;

/**
 * Bytes moved during one sample period of a transfer.
 */
public class TimedDataChunk {
    private final long time;
    private final long duration;
    private final long bytes;
    private final String label;

    /**
     * @param time     ms since the transfer started, at the end of the period
     * @param duration length of the period in ms
     * @param bytes    bytes moved in the period
     * @param label    optional note for the logs
     */
    public TimedDataChunk(long time, long duration, long bytes, String label) {
        this.time = time;
        this.duration = duration;
        this.bytes = bytes;
        this.label = label;
    }

    public long getTime() { return time; }
    public long getDuration() { return duration; }
    public long getBytes() { return bytes; }

    /**
     * Bytes per second over the period, 0 for an empty period.
     */
    public long getSpeed() {
        return duration > 0 ? (bytes * 1000) / duration : 0;
    }

    @Override
    public String toString() {
        return "[time=" + time + ", duration=" + duration + ", bytes=" + bytes + ", speed=" + getSpeed() + (label != null ? ", " + label : "") + "]";
    }
}
