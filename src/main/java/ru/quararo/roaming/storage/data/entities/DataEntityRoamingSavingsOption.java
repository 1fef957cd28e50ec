/*
 * Pairs one savings option's details with the conflicts that block its activation. Conflicts are
 * checked through the inherited list helper, while the single details object is checked with a
 * null test.
 */
package ru.quararo.roaming.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityRoamingSavingsOption extends BaseEntity {

    private List<DataEntityRoamingActivationConflict> activationConflicts;
    private DataEntityRoamingSavingsOptionDetails currentOption;

    public List<DataEntityRoamingActivationConflict> getActivationConflicts() {
        return activationConflicts;
    }

    public DataEntityRoamingSavingsOptionDetails getCurrentOption() {
        return currentOption;
    }

    public boolean hasActivationConflicts() {
        return hasListValue(activationConflicts);
    }

    public boolean hasCurrentOption() {
        return currentOption != null;
    }
}
