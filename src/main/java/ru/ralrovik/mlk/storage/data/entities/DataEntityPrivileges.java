/*
 * Privileges response made of the base API response plus a list of privilege entries from the
 * privileges package; hasPrivileges defers to the inherited list helper instead of a null test.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.privileges.storage.data.entities.DataEntityPrivilege;

public class DataEntityPrivileges extends DataEntityApiResponse {

    private List<DataEntityPrivilege> privileges;

    public List<DataEntityPrivilege> getPrivileges() {
        return privileges;
    }

    public void setPrivileges(List<DataEntityPrivilege> privileges) {
        this.privileges = privileges;
    }

    public boolean hasPrivileges() {
        return hasListValue(privileges);
    }
}
