/*
 * Shared base for loaders whose responses may carry conflicts. It passes its dependencies on to
 * BaseLoaderDataApiSingle and adds getConflict. Subclasses call getConflict at the start of
 * prepare to decide whether to return a conflict instead of data.
 */
package ru.quararo.additionalNumbers.logic.loaders;

import java.util.List;

import ru.quararo.additionalNumbers.logic.entities.EntityAdditionalNumbersConflict;
import ru.quararo.additionalNumbers.storage.data.entities.DataEntityAdditionalNumbersConflict;
import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.utils.collections.UtilCollections;

abstract class LoaderAdditionalNumbersConfictable<D extends DataEntityApiResponse, T> extends BaseLoaderDataApiSingle<D, T> {

    public LoaderAdditionalNumbersConfictable(FeatureProfileDataApi profileDataApi, DataApi dataApi) {
        super(profileDataApi, dataApi);
    }

    /**
     * Returns the first entry that has both a conflict type and a message, converted to an entity.
     * Entries missing either are skipped, and a null or empty list, or one with no complete entry,
     * gives null.
     */
    protected EntityAdditionalNumbersConflict getConflict(List<DataEntityAdditionalNumbersConflict> conflicts) {
        if (!UtilCollections.isEmpty(conflicts)) {
            for (DataEntityAdditionalNumbersConflict conflictError : conflicts) {
                if (conflictError.hasConflictType() && conflictError.hasConflictMessage()) {
                    return getConflictData(conflictError);
                }
            }
        }
        return null;
    }

    /**
     * Copies only the type and the message into the entity.
     */
    private EntityAdditionalNumbersConflict getConflictData(DataEntityAdditionalNumbersConflict conflict) {
        EntityAdditionalNumbersConflict result = new EntityAdditionalNumbersConflict();
        result.setType(conflict.getConflictType());
        result.setDescription(conflict.getConflictMessage());

        return result;
    }
}
