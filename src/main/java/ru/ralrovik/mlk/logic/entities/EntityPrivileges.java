/*
 * Holds a user's privileges list, a flag for whether one is active, and a map of styled
 * descriptions keyed by benefit. Descriptions are added one at a time through addDescription and
 * read back per benefit.
 */
package ru.ralrovik.mlk.logic.entities;

import android.text.Spannable;

import java.util.HashMap;
import java.util.List;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.privileges.storage.data.entities.DataEntityPrivilege;
import ru.quararo.privileges.storage.data.entities.DataEntityPrivilegeBenefit;

public class EntityPrivileges implements Entity {

    private List<DataEntityPrivilege> privileges;
    /**
     * This is a stored flag set by callers, not something computed from the privileges list.
     */
    private boolean hasActivePrivilege;
    /**
     * The map is created empty with the entity, so the description methods never meet a null map.
     * Lookups depend on equals and hashCode of DataEntityPrivilegeBenefit.
     */
    private HashMap<DataEntityPrivilegeBenefit, Spannable> descriptions = new HashMap<>();

    public List<DataEntityPrivilege> getPrivileges() {
        return privileges;
    }

    public void setPrivileges(List<DataEntityPrivilege> privileges) {
        this.privileges = privileges;
    }

    public boolean hasPrivileges() {
        return hasListValue(privileges);
    }

    public boolean hasActivePrivilege() {
        return hasActivePrivilege;
    }

    public void setHasActivePrivilege(boolean hasActivePrivilege) {
        this.hasActivePrivilege = hasActivePrivilege;
    }

    public Spannable getDescription(DataEntityPrivilegeBenefit benefit) {
        return descriptions.get(benefit);
    }

    /**
     * A second add for an equal benefit replaces the first description.
     */
    public void addDescription(DataEntityPrivilegeBenefit benefit, Spannable description) {
        descriptions.put(benefit, description);
    }

    /**
     * Uses containsKey, so a benefit added with a null description is reported as present while
     * getDescription returns null for it.
     */
    public boolean hasDescription(DataEntityPrivilegeBenefit benefit) {
        return descriptions.containsKey(benefit);
    }
}
