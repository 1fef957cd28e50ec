/*
 * Base for loaders whose responses may carry additional-number conflicts. It passes the profile
 * and data API gateways to the single-response loader, and it turns the first complete conflict
 * record in a list into a logic entity.
 */
package ru.ralrovik.mlk.logic.loaders;

import java.util.List;

import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.quararo.additionalNumbers.logic.entities.EntityAdditionalNumbersConflict;
import ru.quararo.additionalNumbers.storage.data.entities.DataEntityAdditionalNumbersConflict;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

abstract class LoaderAdditionalNumbersConfictable<D extends DataEntityApiResponse, T> extends BaseLoaderDataApiSingle<D, T> {

    LoaderAdditionalNumbersConfictable() {
        super(new ProfileApiImpl(), new DataApiImpl());
    }

    /**
     * Scans the list in order and returns the first record that has both a type and a message.
     * Records missing either field are skipped. Returns null when UtilCollections reports the list
     * empty or when no record qualifies, so callers must handle null.
     */
    protected EntityAdditionalNumbersConflict getConflict(List<DataEntityAdditionalNumbersConflict> response) {
        if (!UtilCollections.isEmpty(response)) {
            for (DataEntityAdditionalNumbersConflict conflict : response) {
                if (conflict.hasConflictType() && conflict.hasConflictMessage()) {
                    return getConflictData(conflict);
                }
            }
        }

        return null;
    }

    private EntityAdditionalNumbersConflict getConflictData(DataEntityAdditionalNumbersConflict data) {
        EntityAdditionalNumbersConflict item = new EntityAdditionalNumbersConflict();
        item.setType(data.getConflictType());
        item.setDescription(data.getConflictMessage());
        return item;
    }
}
