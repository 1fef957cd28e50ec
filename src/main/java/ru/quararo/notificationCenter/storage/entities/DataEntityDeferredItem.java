package ru.quararo.notificationCenter.storage.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * One deferred task as read by Gson. The state is one of the status strings of
 * NotificationCenterApiConfig.Values; the display date is kept as the raw string from the response.
 */
public class DataEntityDeferredItem extends BaseEntity {

    private String id;
    private String title;
    private String displayDate;
    private String state;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDisplayDate() {
        return displayDate;
    }

    public String getState() {
        return state;
    }
}
