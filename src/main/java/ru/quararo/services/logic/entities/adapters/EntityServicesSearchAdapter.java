/*
 * Turns a stored search result into groups of search items for display. adapt() walks the groups
 * in order and filters each group's items through adaptItems(). It drops any group left with no
 * items, so every returned group has at least one item. Group order and item order follow the
 * source.
 */
package ru.quararo.services.logic.entities.adapters;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.services.logic.entities.EntityServicesSearchGroup;
import ru.quararo.services.logic.entities.EntityServicesSearchItem;
import ru.quararo.services.storage.repository.db.entities.search.IServicesSearchGroupPersistenceEntity;
import ru.quararo.services.storage.repository.db.entities.search.IServicesSearchItemPersistenceEntity;
import ru.quararo.services.storage.repository.db.entities.search.IServicesSearchPersistenceEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class EntityServicesSearchAdapter {

    /**
     * A null source gives an empty list rather than null.
     */
    private List<EntityServicesSearchItem> adaptItems(List<IServicesSearchItemPersistenceEntity> dataItems) {
        ArrayList<EntityServicesSearchItem> items = new ArrayList<>();

        if (dataItems != null) {
            for (IServicesSearchItemPersistenceEntity dataItem : dataItems) {
                // An item is kept only with a non-empty id, a non-empty name and a non-null
                // partner-offer flag. Description and image may be missing.
                if (!TextUtils.isEmpty(dataItem.itemId()) && !TextUtils.isEmpty(dataItem.name()) && dataItem.isPartnersOffer() != null) {
                    items.add(EntityServicesSearchItem.Builder.anEntityServicesSearchItem()
                            .itemId(dataItem.itemId())
                            .itemName(dataItem.name())
                            .isPartnerOffer(dataItem.isPartnersOffer())
                            .description(dataItem.description())
                            .imageUrl(dataItem.imageUrl())
                            .build());
                }
            }
        }

        return items;
    }

    /**
     * Null in gives null out. A record with no search result gives an empty list.
     */
    @Nullable public List<EntityServicesSearchGroup> adapt(@Nullable IServicesSearchPersistenceEntity data) {
        if (data == null) return null;

        List<EntityServicesSearchGroup> groups = new ArrayList<>();

        if (data.searchResult() != null) {
            for (IServicesSearchGroupPersistenceEntity groupData : data.searchResult()) {
                List<EntityServicesSearchItem> items = adaptItems(groupData.servicesList());

                // Groups whose items were all filtered out are skipped, so the group name never
                // appears alone.
                if (UtilCollections.isEmpty(items)) continue;

                groups.add(EntityServicesSearchGroup.Builder.anEntityServicesSearchGroup()
                        .groupName(groupData.groupName())
                        .items(items)
                        .build());
            }
        }

        return groups;
    }
}
