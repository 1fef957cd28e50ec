/*
 * Wraps a list of widget packages. The getter and has-check expose the field named reminders under
 * the name packages.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityWidgetInfo extends DataEntityApiResponse {

    private List<DataEntityWidgetPackage> reminders;

    public List<DataEntityWidgetPackage> getPackages() {
        return reminders;
    }

    public boolean hasPackages() {
        return hasListValue(reminders);
    }
}
