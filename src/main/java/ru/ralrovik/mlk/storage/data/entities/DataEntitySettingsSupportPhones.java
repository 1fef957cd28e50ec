/*
 * Carries the list of support phone entries from an API response. The list stays null until
 * setPhoneInfo runs.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntitySettingsSupportPhones extends DataEntityApiResponse {

    private List<DataEntitySettingsSupportPhone> phoneInfo;

    public List<DataEntitySettingsSupportPhone> getPhoneInfo() {
        return phoneInfo;
    }

    /**
     * Goes through the inherited list helper; check it first, since getPhoneInfo returns the raw
     * field and that may be null.
     */
    public boolean hasPhoneInfo() {
        return hasListValue(phoneInfo);
    }

    public void setPhoneInfo(List<DataEntitySettingsSupportPhone> phoneInfo) {
        this.phoneInfo = phoneInfo;
    }
}
