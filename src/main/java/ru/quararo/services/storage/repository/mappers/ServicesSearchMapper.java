/*
 * Converts network search results into the persistence entity used for storage: a list of named
 * groups, each holding its service items. mapNetworkToDb passes the result list to mapGroups,
 * which maps each group with mapGroup. mapGroup maps that group's items through mapItems and
 * mapItem. Unlike the category and current mappers, no order number is recorded, so stored order
 * is only list order.
 */
package ru.quararo.services.storage.repository.mappers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.quararo.services.storage.entities.DataEntityServicesSearch;
import ru.quararo.services.storage.entities.DataEntityServicesSearchGroup;
import ru.quararo.services.storage.entities.DataEntityServicesSearchItem;
import ru.quararo.services.storage.repository.db.entities.search.ServicesSearchGroupPersistenceEntity;
import ru.quararo.services.storage.repository.db.entities.search.ServicesSearchItemPersistenceEntity;
import ru.quararo.services.storage.repository.db.entities.search.ServicesSearchPersistenceEntity;
import ru.quararo.services.storage.repository.repositories.search.ServicesSearchRequest;

public class ServicesSearchMapper extends DataSourceMapper<ServicesSearchPersistenceEntity, DataEntityServicesSearch, ServicesSearchRequest> {

    @Inject
    public ServicesSearchMapper() {
    }

    /**
     * The group must be non-null. Its name is copied and a null services list becomes an empty
     * one.
     */
    private ServicesSearchGroupPersistenceEntity mapGroup(DataEntityServicesSearchGroup networkData) {
        return ServicesSearchGroupPersistenceEntity.Builder.aServicesSearchGroupPersistenceEntity()
                .groupName(networkData.getGroupName())
                .servicesList(mapItems(networkData.getServicesList()))
                .build();
    }

    /**
     * Keeps input order and returns an empty list, not null, when the network list is null.
     */
    private List<ServicesSearchGroupPersistenceEntity> mapGroups(List<DataEntityServicesSearchGroup> networkData) {
        List<ServicesSearchGroupPersistenceEntity> dbData = new ArrayList<>();
        if (networkData != null) {
            for (DataEntityServicesSearchGroup group : networkData) {
                dbData.add(mapGroup(group));
            }
        }
        return dbData;
    }

    /**
     * The network id is stored under itemId, and the partner-offer flag and the text fields are
     * copied unchanged.
     */
    private ServicesSearchItemPersistenceEntity mapItem(DataEntityServicesSearchItem item) {
        return ServicesSearchItemPersistenceEntity.Builder.aServicesSearchItemPersistenceEntity()
                .itemId(item.getId())
                .name(item.getName())
                .isPartnersOffer(item.isPartnersOffer())
                .description(item.getDescription())
                .imageUrl(item.getImageUrl())
                .build();
    }

    /**
     * A null item list yields an empty list. Items are mapped one by one in their original order.
     */
    private List<ServicesSearchItemPersistenceEntity> mapItems(List<DataEntityServicesSearchItem> networkData) {
        List<ServicesSearchItemPersistenceEntity> dbData = new ArrayList<>();
        if (networkData != null) {
            for (DataEntityServicesSearchItem item : networkData) {
                dbData.add(mapItem(item));
            }
        }
        return dbData;
    }

    /**
     * Null input gives null. A null result list gives an entity whose searchResult is an empty
     * list.
     */
    @Override
    public ServicesSearchPersistenceEntity mapNetworkToDb(DataEntityServicesSearch networkData) {
        if (networkData == null) return null;

        return ServicesSearchPersistenceEntity.Builder.aServicesSearchPersistenceEntity()
                .searchResult(mapGroups(networkData.getSearchResult()))
                .build();
    }
}
