/*
 * Maps the stored current-services record to a screen entity holding two lists, paid and free.
 * Both lists go through the same item mapping. Each item takes at most one "important" notice,
 * chosen by EntityServiceImportantAdapter from the item's list of notices. The class holds no
 * state.
 */
package ru.quararo.services.logic.entities.adapters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.services.logic.entities.EntityServicesCurrent;
import ru.quararo.services.logic.entities.EntityServicesCurrentItem;
import ru.quararo.services.logic.entities.EntityServicesItemImportant;
import ru.quararo.services.storage.repository.db.entities.IServiceImportantPersistenceEntity;
import ru.quararo.services.storage.repository.db.entities.current.IServiceCurrentPersistenceEntity;
import ru.quararo.services.storage.repository.db.entities.current.IServicesCurrentPersistenceEntity;

public class EntityServicesCurrentAdapter {

    /**
     * Null in gives null out. Otherwise both lists are always present, though either may be empty.
     */
    @Nullable public EntityServicesCurrent adapt(@Nullable IServicesCurrentPersistenceEntity services) {
        if (services == null) return null;

        return EntityServicesCurrent.Builder.anEntityServicesCurrent()
                .paid(adaptCurrentList(services.paid()))
                .free(adaptCurrentList(services.free()))
                .build();
    }

    /**
     * A null source gives an empty list. Every record becomes exactly one item, in the same order
     * and with no filtering.
     */
    private List<EntityServicesCurrentItem> adaptCurrentList(List<IServiceCurrentPersistenceEntity> data) {
        ArrayList<EntityServicesCurrentItem> items = new ArrayList<>();

        if (data != null) {
            for (IServiceCurrentPersistenceEntity serviceCurrentItemData : data) {
                items.add(adaptCurrentItem(serviceCurrentItemData));
            }
        }

        return items;
    }

    /**
     * Copies the fields across one to one. The important notice is the only derived value.
     */
    private EntityServicesCurrentItem adaptCurrentItem(@NonNull IServiceCurrentPersistenceEntity data) {
        return EntityServicesCurrentItem.Builder.anEntityServicesItemImportant()
                .id(data.serviceId())
                .name(data.serviceName())
                .description(data.previewDescription())
                .imageUrl(data.imagePreviewUrl())
                .logoUrl(data.partnerLogoUrl())
                .isBlocked(data.blocked())
                .important(adaptImportant(data.previewImportantInformation()))
                .build();
    }

    /**
     * Returns the first notice that adaptCompact turns into a non-null value. Null comes back when
     * the list is null, empty, or none of its notices convert.
     */
    private EntityServicesItemImportant adaptImportant(List<IServiceImportantPersistenceEntity> dataList) {
        if (dataList == null) return null;

        // A fresh adapter is created on each call. Nothing is cached between items.
        EntityServiceImportantAdapter adapter = new EntityServiceImportantAdapter();

        for (IServiceImportantPersistenceEntity dataItem : dataList) {
            EntityServicesItemImportant important = adapter.adaptCompact(dataItem);

            if (important != null) {
                return important;
            }
        }

        return null;
    }
}
