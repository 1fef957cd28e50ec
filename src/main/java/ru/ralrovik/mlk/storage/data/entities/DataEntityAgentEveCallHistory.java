/*
 * Models an API response that carries a title plus two lists, options and settings, whose elements
 * are their own entity classes. Every field has a getter, a setter and a has-check. The list
 * checks go through the inherited hasListValue helper and the title check goes through
 * hasStringValue. The setters store the given references as they are.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityAgentEveCallHistory extends DataEntityApiResponse {

    private List<DataEntityAgentEveCallHistoryOption> options;
    private List<DataEntityAgentEveCallHistorySetting> settings;
    private String title;

    public List<DataEntityAgentEveCallHistoryOption> getOptions() {
        return options;
    }

    public List<DataEntityAgentEveCallHistorySetting> getSettings() {
        return settings;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasOptions() {
        return hasListValue(options);
    }

    public boolean hasSettings() {
        return hasListValue(settings);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public void setOptions(List<DataEntityAgentEveCallHistoryOption> options) {
        this.options = options;
    }

    public void setSettings(List<DataEntityAgentEveCallHistorySetting> settings) {
        this.settings = settings;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
