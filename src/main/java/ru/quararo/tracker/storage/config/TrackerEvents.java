/*
 * Event names sent by Tracker. The string values, not the constant names, reach MyTracker or the
 * emulation log; for example, ENTITY sends "screenparams".
 */
package ru.quararo.tracker.storage.config;

public class TrackerEvents {

    public static final String CLICK = "click";
    public static final String CONVERSION = "conversion";
    public static final String ENTITY = "screenparams";
    public static final String ENTRANCE = "auth_success";
    public static final String FLUSH = "flush";
    public static final String SCREEN = "screenview";
    public static final String SCREEN_TIME = "screentime";
    public static final String SCROLL_TO_BOTTOM = "scroll_to_end";
}
