/*
 * Pairs the details of one roaming savings option with the conflicts that affect its activation.
 * Both fields are read-only here.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;
import ru.quararo.roaming.storage.data.entities.DataEntityRoamingSavingsOptionDetails;
import ru.quararo.services.storage.entities.DataEntityServiceActivationConflict;

public class DataEntityRoamingSavingsOption extends BaseEntity {
    /**
     * By Java's import rules, the imported roaming-package class shadows the same-named class in
     * this package, so that is the type used here.
     */
    private DataEntityRoamingSavingsOptionDetails currentOption;
    /**
     * This is likewise the imported services-package conflict type, not this package's class.
     */
    private List<DataEntityServiceActivationConflict> activationConflicts;

    public DataEntityRoamingSavingsOptionDetails getCurrentOption() {
        return currentOption;
    }

    public boolean hasCurrentOption() {
        return currentOption != null;
    }

    public List<DataEntityServiceActivationConflict> getActivationConflicts() {
        return activationConflicts;
    }

    public boolean hasActivationConflicts() {
        return hasListValue(activationConflicts);
    }
}
