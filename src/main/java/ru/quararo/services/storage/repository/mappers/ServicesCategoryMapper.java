/*
 * Converts category content received from the network into the persistence entity tree stored in
 * the database. mapNetworkToDb builds the root entity and hands each top-level list to
 * mapSubcategories or mapOffersSubcategories. Those methods call mapSubcategoryItems or
 * mapOffersSubcategoryItems for each nested list, and every element gets its list position as
 * orderNumber. The category id and type are not part of the network data.
 * mapNetworkToDbWithExpirable copies them from the request into instance fields, and
 * mapNetworkToDb reads them from there, so these fields are state shared across calls on one
 * mapper instance.
 */
package ru.quararo.services.storage.repository.mappers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.mappers.DataBoundary;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.quararo.services.storage.entities.DataEntityServicesCategoryContent;
import ru.quararo.services.storage.entities.DataEntityServicesOffersSubcategory;
import ru.quararo.services.storage.entities.DataEntityServicesOffersSubcategoryItem;
import ru.quararo.services.storage.entities.DataEntityServicesSubcategory;
import ru.quararo.services.storage.entities.DataEntityServicesSubcategoryItem;
import ru.quararo.services.storage.entities.DataEntityServicesSubcategoryItemImportant;
import ru.quararo.services.storage.repository.db.entities.category.ServicesCategoryContentPersistenceEntity;
import ru.quararo.services.storage.repository.db.entities.category.ServicesOffersSubcategoryItemPersistenceEntity;
import ru.quararo.services.storage.repository.db.entities.category.ServicesOffersSubcategoryPersistenceEntity;
import ru.quararo.services.storage.repository.db.entities.category.ServicesSubcategoryItemPersistenceEntity;
import ru.quararo.services.storage.repository.db.entities.category.ServicesSubcategoryPersistenceEntity;
import ru.quararo.services.storage.repository.repositories.category.ServicesCategoryRequest;

public class ServicesCategoryMapper extends DataSourceMapper<ServicesCategoryContentPersistenceEntity, DataEntityServicesCategoryContent, ServicesCategoryRequest> {

    /**
     * Category id taken from the last request seen by mapNetworkToDbWithExpirable. It is null
     * until a non-null request arrives, and it keeps its old value when a later request is null.
     */
    private String categoryId;
    /**
     * Category type stored alongside categoryId, under the same rules for when it is set and kept.
     */
    private String categoryType;

    /**
     * Empty constructor marked for injection, so the container can create the mapper without
     * dependencies.
     */
    @Inject
    public ServicesCategoryMapper() {
    }

    /**
     * Builds one persistence entity per offers subcategory, keeping input order. A null input
     * yields an empty list, never null. Elements must be non-null, because their getters are
     * called directly.
     */
    private List<ServicesOffersSubcategoryPersistenceEntity> mapOffersSubcategories(List<DataEntityServicesOffersSubcategory> networkData) {
        List<ServicesOffersSubcategoryPersistenceEntity> dbData = new ArrayList<>();
        if (networkData != null) {
            DataEntityServicesOffersSubcategory subcategory;
            ServicesOffersSubcategoryPersistenceEntity.Builder builder;
            // The loop index becomes orderNumber, so three subcategories get 0, 1 and 2. Offers
            // inside each subcategory are numbered again from 0 by mapOffersSubcategoryItems.
            for (int count = 0; count < networkData.size(); count++) {
                subcategory = networkData.get(count);
                builder = ServicesOffersSubcategoryPersistenceEntity.Builder.aServicesOffersSubcategoryPersistenceEntity()
                        .orderNumber(count)
                        .subcategoryId(subcategory.getSubcategoryId())
                        .subcategoryName(subcategory.getSubcategoryName())
                        .subcategoryIconUrl(subcategory.getSubcategoryIconUrl())
                        .offersList(mapOffersSubcategoryItems(subcategory.getOffersList()));

                dbData.add(builder.build());
            }
        }
        return dbData;
    }

    /**
     * Maps the offers of one subcategory, numbered from 0 in list order, and adds offer fields
     * such as remainingTime. A null input yields an empty list.
     */
    private List<ServicesOffersSubcategoryItemPersistenceEntity> mapOffersSubcategoryItems(List<DataEntityServicesOffersSubcategoryItem> networkData) {
        List<ServicesOffersSubcategoryItemPersistenceEntity> dbData = new ArrayList<>();
        if (networkData != null) {
            DataEntityServicesOffersSubcategoryItem item;
            ServicesOffersSubcategoryItemPersistenceEntity.Builder builder;
            for (int count = 0; count < networkData.size(); count++) {
                item = networkData.get(count);
                builder = ServicesOffersSubcategoryItemPersistenceEntity.Builder.aServicesOffersSubcategoryItemPersistenceEntity()
                        .orderNumber(count)
                        .offerId(item.getOfferId())
                        .offerName(item.getOfferName())
                        .shortDescription(item.getShortDescription())
                        .previewImageUrl(item.getPreviewImageUrl())
                        .remainingTime(item.getRemainingTime())
                        .hasImportantInfo(item.hasPreviewImportantInformation());

                // The four important-info fields are set only when the item reports it has them.
                // Otherwise they are left unset on the builder, and hasImportantInfo false records
                // that they are absent.
                if (item.hasPreviewImportantInformation()) {
                    DataEntityServicesSubcategoryItemImportant importantItem = item.getPreviewImportantInformation();
                    builder.importantInfoTitle(importantItem.getTitle())
                            .importantInfoIconUrl(importantItem.getIconUrl())
                            .importantInfoContentColorCode(importantItem.getContentColorCode())
                            .importantInfoCackgroundColorCode(importantItem.getBackgroundColorCode());
                }

                dbData.add(builder.build());
            }
        }
        return dbData;
    }

    /**
     * Maps plain services subcategories, which carry only a name and an options list. orderNumber
     * records each one's position, and a null input gives an empty list.
     */
    private List<ServicesSubcategoryPersistenceEntity> mapSubcategories(List<DataEntityServicesSubcategory> networkData) {
        List<ServicesSubcategoryPersistenceEntity> dbData = new ArrayList<>();
        if (networkData != null) {
            DataEntityServicesSubcategory subcategory;
            ServicesSubcategoryPersistenceEntity.Builder builder;
            for (int count = 0; count < networkData.size(); count++) {
                subcategory = networkData.get(count);
                builder = ServicesSubcategoryPersistenceEntity.Builder.aServicesSubcategoryPersistenceEntity()
                        .orderNumber(count)
                        .subcategoryName(subcategory.getSubcategoryName())
                        .optionsList(mapSubcategoryItems(subcategory.getOptionsList()));

                dbData.add(builder.build());
            }
        }
        return dbData;
    }

    /**
     * Maps the options of one subcategory in list order. Unlike offer items there is no remaining
     * time, and the two important-info colors go to the importantInfoContentColor and
     * importantInfoBgColor setters.
     */
    private List<ServicesSubcategoryItemPersistenceEntity> mapSubcategoryItems(List<DataEntityServicesSubcategoryItem> networkData) {
        List<ServicesSubcategoryItemPersistenceEntity> dbData = new ArrayList<>();
        if (networkData != null) {
            DataEntityServicesSubcategoryItem item;
            ServicesSubcategoryItemPersistenceEntity.Builder builder;
            for (int count = 0; count < networkData.size(); count++) {
                item = networkData.get(count);
                builder = ServicesSubcategoryItemPersistenceEntity.Builder.aServicesSubcategoryItemPersistenceEntity()
                        .orderNumber(count)
                        .optionId(item.getOptionId())
                        .optionName(item.getOptionName())
                        .shortDescription(item.getShortDescription())
                        .previewImageUrl(item.getPreviewImageUrl())
                        .hasImportantInfo(item.hasPreviewImportantInformation());

                // As with offer items, the important-info title, icon and colors are copied only
                // when the item says it has them.
                if (item.hasPreviewImportantInformation()) {
                    DataEntityServicesSubcategoryItemImportant importantItem = item.getPreviewImportantInformation();
                    builder.importantInfoTitle(importantItem.getTitle())
                            .importantInfoIconUrl(importantItem.getIconUrl())
                            .importantInfoContentColor(importantItem.getContentColorCode())
                            .importantInfoBgColor(importantItem.getBackgroundColorCode());
                }

                dbData.add(builder.build());
            }
        }
        return dbData;
    }

    /**
     * Returns null for null input. Otherwise it builds the root entity from the stored categoryId
     * and categoryType and from both mapped lists, each of which is an empty list when the network
     * list is null. When called without a prior mapNetworkToDbWithExpirable, the id and type come
     * from the last request seen, or are null.
     */
    @Override
    public ServicesCategoryContentPersistenceEntity mapNetworkToDb(DataEntityServicesCategoryContent networkData) {
        if (networkData == null) return null;

        return ServicesCategoryContentPersistenceEntity.Builder.aServicesCategoryContentPersistenceEntity()
                .categoryId(categoryId)
                .categoryType(categoryType)
                .servicesSubcategories(mapSubcategories(networkData.getServicesSubcategories()))
                .offersSubcategories(mapOffersSubcategories(networkData.getOffersSubcategories()))
                .build();
    }

    /**
     * Stores the request's category id and type before handing the boundary to the superclass, so
     * the values are already in place for any mapping done on this instance. dataBoundary itself
     * must be non-null, because its request field is read first.
     */
    @Override
    public ServicesCategoryContentPersistenceEntity mapNetworkToDbWithExpirable(DataBoundary<DataEntityServicesCategoryContent, ServicesCategoryRequest> dataBoundary) {
        ServicesCategoryRequest request = dataBoundary.request;
        if (request != null) {
            categoryId = request.getCategoryId();
            categoryType = request.getCategoryType();
        }
        return super.mapNetworkToDbWithExpirable(dataBoundary);
    }
}
