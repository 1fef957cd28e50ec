/*
 * One named group of search results with its list of service items; presence of the name and the
 * list goes through hasStringValue and hasListValue.
 */
package ru.quararo.services.storage.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityServicesSearchGroup extends BaseEntity {

    private String groupName;
    private List<DataEntityServicesSearchItem> servicesList;

    public String getGroupName() {
        return groupName;
    }

    public List<DataEntityServicesSearchItem> getServicesList() {
        return servicesList;
    }

    public boolean hasGroupName() {
        return hasStringValue(groupName);
    }

    public boolean hasServicesList() {
        return hasListValue(servicesList);
    }
}
