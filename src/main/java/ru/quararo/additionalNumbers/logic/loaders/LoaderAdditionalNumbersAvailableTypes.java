/*
 * Loads the number types available for adding. prepare returns only a conflict when the inherited
 * getConflict finds one with both a type and a message; otherwise it copies the type details from
 * the response unchanged. setHasAdditionalNumbers sets a request argument and returns the loader
 * for chaining.
 */
package ru.quararo.additionalNumbers.logic.loaders;

import javax.inject.Inject;

import ru.quararo.additionalNumbers.logic.entities.EntityAdditionalNumbersConflict;
import ru.quararo.additionalNumbers.logic.entities.EntityAdditionalNumbersTypes;
import ru.quararo.additionalNumbers.storage.data.config.AdditionalNumbersDataType;
import ru.quararo.additionalNumbers.storage.data.entities.DataEntityAdditionalNumbersTypes;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;

public class LoaderAdditionalNumbersAvailableTypes extends LoaderAdditionalNumbersConfictable<DataEntityAdditionalNumbersTypes, EntityAdditionalNumbersTypes> {

    @Inject
    public LoaderAdditionalNumbersAvailableTypes(FeatureProfileDataApi profileDataApi, DataApi dataApi) {
        super(profileDataApi, dataApi);
    }

    @Override
    protected String dataType() {
        // Supplies the base loader with the data type constant for the available types request.
        return AdditionalNumbersDataType.ADDITIONAL_NUMBERS_AVAILABLE_TYPES;
    }

    @Override
    protected EntityAdditionalNumbersTypes prepare(DataEntityAdditionalNumbersTypes data) {
        EntityAdditionalNumbersTypes result = new EntityAdditionalNumbersTypes();
        if (data.hasConflicts()) {
            EntityAdditionalNumbersConflict numbersConflict = getConflict(data.getConflicts());
            if (numbersConflict != null) {
                result.setConflict(numbersConflict);
                return result;
            }
        }
        if (data.hasTypeDetails()) {
            // Without type details, the result keeps its defaults.
            result.setTypeDetails(data.getTypeDetails());
        }
        return result;
    }

    public LoaderAdditionalNumbersAvailableTypes setHasAdditionalNumbers(boolean hasAdditionalNumbers) {
        // Sent as text under the "hasAdditionalNumber" key, so true becomes "true".
        setArg("hasAdditionalNumber", String.valueOf(hasAdditionalNumbers));
        return this;
    }
}
