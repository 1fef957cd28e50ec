/*
 * Describes a shelf app by an app link, call history, an enabled flag, a list of info items and a
 * stub. Every field has a getter and a setter, and every field except enabled has a presence
 * check. A caller can therefore build or adjust the entity field by field and test each part
 * before reading it.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityWidgetShelfAppEve extends DataEntityApiResponse {

    private DataEntityWidgetShelfAppUrl appUrl;
    private DataEntityWidgetShelfAppEveCallHistory callHistory;
    /**
     * Primitive boolean, so when unset isEnabled returns false.
     */
    private boolean enabled;
    /**
     * Presence of this list is decided by hasListValue rather than a null check.
     */
    private List<DataEntityWidgetShelfAppEveInfoItem> info;
    private DataEntityWidgetShelfAppStub stub;

    public DataEntityWidgetShelfAppUrl getAppUrl() {
        return appUrl;
    }

    public DataEntityWidgetShelfAppEveCallHistory getCallHistory() {
        return callHistory;
    }

    public List<DataEntityWidgetShelfAppEveInfoItem> getInfo() {
        return info;
    }

    public DataEntityWidgetShelfAppStub getStub() {
        return stub;
    }

    public boolean hasAppUrl() {
        return appUrl != null;
    }

    public boolean hasCallHistory() {
        return callHistory != null;
    }

    public boolean hasInfo() {
        return hasListValue(info);
    }

    public boolean hasStub() {
        return stub != null;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setAppUrl(DataEntityWidgetShelfAppUrl appUrl) {
        this.appUrl = appUrl;
    }

    public void setCallHistory(DataEntityWidgetShelfAppEveCallHistory callHistory) {
        this.callHistory = callHistory;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setInfo(List<DataEntityWidgetShelfAppEveInfoItem> info) {
        this.info = info;
    }

    public void setStub(DataEntityWidgetShelfAppStub stub) {
        this.stub = stub;
    }
}
