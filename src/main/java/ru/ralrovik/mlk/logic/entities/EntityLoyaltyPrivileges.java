/*
 * Holds a user's loyalty privileges list together with a separate flag for whether one of them is
 * active. The two values are set independently, so the flag is not derived from the list.
 */
package ru.ralrovik.mlk.logic.entities;

import java.util.List;

import ru.quararo.privileges.storage.data.entities.DataEntityPrivilege;

public class EntityLoyaltyPrivileges extends Entity {

    private List<DataEntityPrivilege> privileges;
    private boolean hasActivePrivilege;

    public List<DataEntityPrivilege> getPrivileges() {
        return privileges;
    }

    public boolean hasActivePrivilege() {
        return hasActivePrivilege;
    }

    /**
     * Relies on the inherited hasListValue check rather than a plain null test.
     */
    public boolean hasPrivileges() {
        return hasListValue(privileges);
    }

    public void setHasActivePrivilege(boolean hasActivePrivilege) {
        this.hasActivePrivilege = hasActivePrivilege;
    }

    public void setPrivileges(List<DataEntityPrivilege> privileges) {
        this.privileges = privileges;
    }
}
