/*
 * Carries the privileges list from an API response; the presence check relies on the list helper
 * inherited from the base response class rather than its own null or size test.
 */
package ru.quararo.privileges.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityPrivileges extends DataEntityApiResponse {
    private List<DataEntityPrivilege> privileges;

    public List<DataEntityPrivilege> getPrivileges() {
        return privileges;
    }

    public boolean hasPrivileges() {
        return hasListValue(privileges);
    }

    public void setPrivileges(List<DataEntityPrivilege> privileges) {
        this.privileges = privileges;
    }
}
