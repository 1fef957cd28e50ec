/*
 * Holds what the privileges screen shows: the privilege list, whether any privilege is current,
 * and formatted descriptions keyed by the benefit object itself. A loader fills it through
 * addDescription, setHasActivePrivilege and setPrivileges, and readers then query it.
 */
package ru.quararo.privileges.logic.entities;

import android.text.Spannable;

import java.util.HashMap;
import java.util.List;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.privileges.storage.data.entities.DataEntityPrivilege;
import ru.quararo.privileges.storage.data.entities.DataEntityPrivilegeBenefit;

public class EntityPrivileges implements Entity {

    /**
     * Lookups rely on the benefit's equals and hashCode, so adding the same benefit twice keeps
     * only the last description.
     */
    private HashMap<DataEntityPrivilegeBenefit, Spannable> descriptions = new HashMap<>();

    private List<DataEntityPrivilege> privileges;
    private boolean hasActivePrivilege;

    public void addDescription(DataEntityPrivilegeBenefit benefit, Spannable description) {
        descriptions.put(benefit, description);
    }
    public boolean hasDescription(DataEntityPrivilegeBenefit benefit) {
        return descriptions.containsKey(benefit);
    }
    public Spannable getDescription(DataEntityPrivilegeBenefit benefit) {
        return descriptions.get(benefit);
    }

    public boolean hasActivePrivilege() {
        return hasActivePrivilege;
    }

    public List<DataEntityPrivilege> getPrivileges() {
        return privileges;
    }

    public void setHasActivePrivilege(boolean hasActivePrivilege) {
        this.hasActivePrivilege = hasActivePrivilege;
    }

    public void setPrivileges(List<DataEntityPrivilege> privileges) {
        this.privileges = privileges;
    }

    /**
     * hasListValue comes from Entity, and privileges stays null until setPrivileges is called.
     */
    public boolean hasPrivileges() {
        return hasListValue(privileges);
    }
}
