/*
 * Records one monitoring event: identifiers for the event, session, screen, request and user,
 * platform and version strings, a category and type, a timestamp, a message and trace, a refresh
 * token and a free-form string map. Each value has a getter, a setter and a has-method. The
 * strings are tested through the inherited hasStringValue, while the timestamp and the map are
 * tested only for null. toString renders most of the fields as one line of text.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.HashMap;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityMonitoringEvent extends BaseEntity {

    /**
     * The fields use snake-case names while the accessors are camel case, so anything that reads
     * fields by name sees event_id, os_version and so on rather than the accessor names.
     */
    private String event_id;
    private String platform;
    private String os_version;
    private String app_version;
    private String jsession_id;
    private String screen_id;
    private String category;
    private String type;
    private Long time_without_zone;
    private String message;
    private String trace;
    private String request_id;
    private String user_guid;
    private String refresh_token;
    /**
     * The map starts empty rather than null, so getParams can be written into right away;
     * setParams replaces the map object wholesale and may set it to null.
     */
    private HashMap<String, String> params = new HashMap<>();

    public String getEventId() {
        return event_id;
    }

    public void setEventId(String event) {
        this.event_id = event;
    }

    public boolean hasEventId() {
        return hasStringValue(event_id);
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public boolean hasPlatform() {
        return hasStringValue(platform);
    }

    public String getOsVersion() {
        return os_version;
    }

    public void setOsVersion(String osVersion) {
        this.os_version = osVersion;
    }

    public boolean hasOsVersion() {
        return hasStringValue(os_version);
    }

    public String getAppVersion() {
        return app_version;
    }

    public void setAppVersion(String appVersion) {
        this.app_version = appVersion;
    }

    public boolean hasAppVersion() {
        return hasStringValue(app_version);
    }

    public String getJsessionId() {
        return jsession_id;
    }

    public void setJsessionId(String jsessionId) {
        this.jsession_id = jsessionId;
    }

    public boolean hasJsessionId() {
        return hasStringValue(jsession_id);
    }

    public String getScreenId() {
        return screen_id;
    }

    public void setScreenId(String screenId) {
        this.screen_id = screenId;
    }

    public boolean hasScreenId() {
        return hasStringValue(screen_id);
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public boolean hasCategory() {
        return hasStringValue(category);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean hasType() {
        return hasStringValue(type);
    }

    public Long getTimeWithoutZone() {
        return time_without_zone;
    }

    /**
     * This setter takes a boxed Long, so passing null clears the timestamp, and hasTimeWithoutZone
     * then returns false.
     */
    public void setTimeWithoutZone(Long timestamp) {
        this.time_without_zone = timestamp;
    }

    /**
     * This is a null check only, so a timestamp of 0 still counts as present.
     */
    public boolean hasTimeWithoutZone() {
        return time_without_zone != null;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean hasMessage() {
        return hasStringValue(message);
    }

    public String getTrace() {
        return trace;
    }

    public void setTrace(String trace) {
        this.trace = trace;
    }

    public boolean hasTrace() {
        return hasStringValue(trace);
    }

    public String getRequestId() {
        return request_id;
    }

    public void setRequestId(String request_id) {
        this.request_id = request_id;
    }

    public boolean hasRequestId() {
        return hasStringValue(request_id);
    }

    public String getUserGuid() {
        return user_guid;
    }

    public void setUserGuid(String user_guid) {
        this.user_guid = user_guid;
    }

    public boolean hasUserGuid() {
        return hasStringValue(user_guid);
    }

    public String getRefreshToken() {
        return refresh_token;
    }

    /**
     * Stores the value as given; nothing here checks or trims it.
     */
    public void setRefreshToken(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public boolean hasRefreshToken() {
        return hasStringValue(refresh_token);
    }

    /**
     * Returns the live map rather than a copy, so entries put through it show up in this event and
     * in toString.
     */
    public HashMap<String, String> getParams() {
        return params;
    }

    public void setParams(HashMap<String, String> params) {
        this.params = params;
    }

    /**
     * An empty map also returns true; only a null map, possible after setParams(null), counts as
     * absent.
     */
    public boolean hasParams() {
        return params != null;
    }

    @Override
    public String toString() {
        // Builds the text by concatenation in field order and leaves out user_guid and
        // refresh_token. Null fields print as the word null, quoted for strings, so a missing
        // message shows as message='null'.
        return "DataEntityMonitoringEvent{" +
                "event_id='" + event_id + '\'' +
                ", platform='" + platform + '\'' +
                ", os_version='" + os_version + '\'' +
                ", app_version='" + app_version + '\'' +
                ", jsession_id='" + jsession_id + '\'' +
                ", screen_id='" + screen_id + '\'' +
                ", category='" + category + '\'' +
                ", type='" + type + '\'' +
                ", time_without_zone=" + time_without_zone +
                ", message='" + message + '\'' +
                ", trace='" + trace + '\'' +
                ", request_id='" + request_id + '\'' +
                ", params=" + params +
                '}';
    }
}
