/*
 * Assents block of a teleport request with a single flag for allowing personal info to pass to the
 * operator; the primitive field defaults to false.
 */
package ru.ralrovik.mlk.storage.data.entities.teleport;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTeleportReqAssents extends BaseEntity {

    private boolean personalInfoForOperatorAllowed;

    public boolean isPersonalInfoForOperatorAllowed() {
        return personalInfoForOperatorAllowed;
    }

    public void setPersonalInfoForOperatorAllowed(boolean value) {
        personalInfoForOperatorAllowed = value;
    }
}
