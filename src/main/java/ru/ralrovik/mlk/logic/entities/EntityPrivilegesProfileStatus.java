/*
 * Holds the privilege class name and whether it is the default class. hasPrivilegeClass reports
 * presence through the inherited hasStringValue check, and the default flag is set separately from
 * the name.
 */
package ru.ralrovik.mlk.logic.entities;

public class EntityPrivilegesProfileStatus extends Entity {

    private String privilegeClass;
    private boolean isDefaultClass;

    public String getPrivilegeClass() {
        return privilegeClass;
    }

    public boolean hasPrivilegeClass() {
        return hasStringValue(privilegeClass);
    }

    public boolean isDefaultClass() {
        return isDefaultClass;
    }

    public void setDefaultClass(boolean defaultClass) {
        isDefaultClass = defaultClass;
    }

    public void setPrivilegeClass(String privilegeClass) {
        this.privilegeClass = privilegeClass;
    }
}
