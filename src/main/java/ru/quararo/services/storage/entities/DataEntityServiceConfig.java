/*
 * Holds a service's configuration as an API response: option settings, a status object and a list
 * of parameters. List presence goes through the inherited hasListValue, but status has no presence
 * check, so getStatus may return null and callers must test for that themselves.
 */
package ru.quararo.services.storage.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityServiceConfig extends DataEntityApiResponse {

    /**
     * Has a getter but no setter here, unlike parameters and status.
     */
    private List<DataEntityServicesAgentEveConfigSetting> optionSettings;
    private DataEntityServiceConfigStatus status;
    private List<DataEntityServiceConfigParameter> parameters;

    public List<DataEntityServicesAgentEveConfigSetting> getOptionSettings() {
        return optionSettings;
    }

    public boolean hasOptionSettings() {
        return hasListValue(optionSettings);
    }

    public DataEntityServiceConfigStatus getStatus() {
        return status;
    }

    public List<DataEntityServiceConfigParameter> getParameters() {
        return parameters;
    }

    public boolean hasParameters() {
        return hasListValue(parameters);
    }

    public void setParameters(List<DataEntityServiceConfigParameter> parameters) {
        this.parameters = parameters;
    }

    public void setStatus(DataEntityServiceConfigStatus status) {
        this.status = status;
    }
}
