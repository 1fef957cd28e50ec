/*
 * Parameter keys that Tracker puts into event maps. ENTITY_NAME and ENTITY_ID serve both entity
 * and conversion events, and the string values, not the constant names, are what is sent.
 */
package ru.quararo.tracker.storage.config;

public class TrackerParams {

    public static final String CONVERSION_ACTION = "action";
    public static final String CONVERSION_ID = "conversion_id";
    public static final String CONVERSION_NAME = "conversion_name";
    public static final String CONVERSION_TYPE = "type";
    public static final String DS_TYPE = "ds_type";
    public static final String ELEMENT = "element_name";
    public static final String ENTITY_ID = "entity_id";
    public static final String ENTITY_NAME = "entity_name";
    public static final String ENTITY_TYPE = "entity_type";
    public static final String ENTRANCE = "entrance_type";
    public static final String MULTIACC = "multiaccount";
    public static final String SCREEN_LAST_ID = "previous_screen_id";
    public static final String SCREEN_LAST_NAME = "previous_screen";
    public static final String SCREEN_NEW_ID = "current_screen_id";
    public static final String SCREEN_NEW_NAME = "current_screen";
    public static final String SCROLL_ELEMENT_ID = "scroll_element_id";
    public static final String SCROLL_ELEMENT_NAME = "scroll_element";
    public static final String SEGMENT_FF = "ff";
    public static final String SEGMENT_TYPE = "segment_type";
    /**
     * In multi-account mode this holds the master id; otherwise it holds "(empty)".
     */
    public static final String SLAVE_ID = "slaveid";
    public static final String STORE = "store";
    public static final String TIME = "time";
    /**
     * Holds the slave id in multi-account mode, and otherwise the master id set through setUserId.
     */
    public static final String USER_ID = "customUserId";
}
