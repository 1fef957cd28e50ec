/*
 * Groups roaming country options under a named group with a group id and an icon URL. The options
 * list uses DataEntityRoamingCountryOption from this package, because no import here shadows it,
 * unlike the element types that other entities import.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityRoamingCountryCategory extends BaseEntity {

    private String group;
    /**
     * Held as text, unlike the int groupId of the expenses direction entity.
     */
    private String groupId;
    private String iconUrl;
    private List<DataEntityRoamingCountryOption> options;

    public String getGroup() {
        return group;
    }

    public boolean hasGroup() {
        return hasStringValue(group);
    }

    public String getGroupId() {
        return groupId;
    }

    public boolean hasGroupId() {
        return hasStringValue(groupId);
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public List<DataEntityRoamingCountryOption> getOptions() {
        return options;
    }

    public boolean hasOptions() {
        return hasListValue(options);
    }
}
