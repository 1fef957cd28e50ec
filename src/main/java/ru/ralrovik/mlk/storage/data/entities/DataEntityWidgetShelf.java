package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityWidgetShelf extends DataEntityApiResponse {

    private List<DataEntityWidgetShelfApp> apps;

    public List<DataEntityWidgetShelfApp> getApps() {
        return apps;
    }

    public boolean hasApps() {
        return hasListValue(apps);
    }

    public void setApps(List<DataEntityWidgetShelfApp> apps) {
        this.apps = apps;
    }
}
