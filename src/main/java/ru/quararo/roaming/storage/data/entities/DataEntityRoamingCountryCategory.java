/*
 * Entity that groups country options under a group name, id and icon; it makes up the active and
 * available option lists of DataEntityRoamingCountryDetailed.
 */
package ru.quararo.roaming.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityRoamingCountryCategory extends BaseEntity {

    private String group;
    private String groupId;
    private String iconUrl;
    /**
     * Each element is a DataEntityRoamingCountryOption. getOptions returns the raw field, so
     * callers should test hasOptions, which uses the inherited list check, before iterating.
     */
    private List<DataEntityRoamingCountryOption> options;

    public String getGroup() {
        return group;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public List<DataEntityRoamingCountryOption> getOptions() {
        return options;
    }

    public boolean hasGroup() {
        return hasStringValue(group);
    }

    public boolean hasGroupId() {
        return hasStringValue(groupId);
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public boolean hasOptions() {
        return hasListValue(options);
    }
}
