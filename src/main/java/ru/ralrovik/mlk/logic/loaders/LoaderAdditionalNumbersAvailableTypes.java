/*
 * Loads the types of additional numbers that can be added. It returns only the conflict when one
 * is found, and otherwise the type details from the response as they are.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.quararo.additionalNumbers.logic.entities.EntityAdditionalNumbersConflict;
import ru.ralrovik.mlk.logic.entities.EntityAdditionalNumbersTypes;
import ru.quararo.additionalNumbers.storage.data.entities.DataEntityAdditionalNumbersTypes;

public class LoaderAdditionalNumbersAvailableTypes extends LoaderAdditionalNumbersConfictable<DataEntityAdditionalNumbersTypes, EntityAdditionalNumbersTypes> {

    public LoaderAdditionalNumbersAvailableTypes setHasAdditionalNumbers(boolean hasAdditionalNumbers) {
        // The flag is sent as the string true or false under the hasAdditionalNumber key.
        setArg("hasAdditionalNumber", String.valueOf(hasAdditionalNumbers));
        return this;
    }

    @Override
    protected String dataType() {
        return "additional_numbers_available_types";
    }

    @Override
    protected EntityAdditionalNumbersTypes prepare(DataEntityAdditionalNumbersTypes data) {
        EntityAdditionalNumbersTypes types = new EntityAdditionalNumbersTypes();
        if (data.hasConflicts()) {
            // When getConflict returns null, the conflicts are ignored and the type details are
            // still copied.
            EntityAdditionalNumbersConflict conflict = getConflict(data.getConflicts());
            if (conflict != null) {
                types.setConflict(conflict);
                return types;
            }
        }

        if (data.hasTypeDetails()) {
            types.setTypeDetails(data.getTypeDetails());
        }

        return types;
    }
}
