/*
 * Response holding a service's configuration: a status object, a list of parameters and a list of
 * option settings. Status and parameters have setters, while the option settings are read-only.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.services.storage.entities.DataEntityServiceConfigParameter;
import ru.quararo.services.storage.entities.DataEntityServiceConfigStatus;

public class DataEntityServiceConfig extends DataEntityApiResponse {

    /**
     * Status has no has-method, so callers must check for null themselves.
     */
    private DataEntityServiceConfigStatus status;
    private List<DataEntityServiceConfigParameter> parameters;
    /**
     * This type is not imported, so it resolves from this same package.
     */
    private List<DataEntityAgentEveConfigSetting> optionSettings;

    public DataEntityServiceConfigStatus getStatus() {
        return status;
    }

    public void setStatus(DataEntityServiceConfigStatus status) {
        this.status = status;
    }

    public List<DataEntityServiceConfigParameter> getParameters() {
        return parameters;
    }

    public void setParameters(List<DataEntityServiceConfigParameter> parameters) {
        this.parameters = parameters;
    }

    public boolean hasParameters() {
        return hasListValue(parameters);
    }

    public List<DataEntityAgentEveConfigSetting> getOptionSettings() {
        return optionSettings;
    }

    public boolean hasOptionSettings() {
        return hasListValue(optionSettings);
    }

}
