/*
 * Converts the network description of available services into its stored entity: a stub flag with
 * optional stub texts, a list of promo offers and a list of categories. mapNetworkToDb drives the
 * conversion and hands each list to an indexed mapper that records each element's position as an
 * order number, so each stored element carries its place in the network list. Null lists become
 * empty lists, and a null top-level input yields null.
 */
package ru.quararo.services.storage.repository.mappers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.quararo.services.storage.entities.DataEntityServicesAvailable;
import ru.quararo.services.storage.entities.DataEntityServicesCategory;
import ru.quararo.services.storage.entities.DataEntityServicesPromoOffer;
import ru.quararo.services.storage.repository.db.entities.available.ServicesAvailablePersistenceEntity;
import ru.quararo.services.storage.repository.db.entities.available.ServicesCategoryPersistenceEntity;
import ru.quararo.services.storage.repository.db.entities.available.ServicesPromoOfferPersistenceEntity;

public class ServicesAvailableMapper extends DataSourceMapper<ServicesAvailablePersistenceEntity, DataEntityServicesAvailable, LoadDataRequest> {

    @Inject
    public ServicesAvailableMapper() {
    }

    /**
     * Uses an index loop rather than for-each because the index becomes the category's
     * orderNumber: the first category gets 0, the third gets 2, and so on.
     */
    private List<ServicesCategoryPersistenceEntity> mapCategories(List<DataEntityServicesCategory> networkData) {
        List<ServicesCategoryPersistenceEntity> categoriesPersistenceList = new ArrayList<>();

        if (networkData != null) {
            for (int i = 0; i < networkData.size(); i++) {
                DataEntityServicesCategory categoryData = networkData.get(i);
                categoriesPersistenceList.add(mapCategory(i, categoryData));
            }
        }

        return categoriesPersistenceList;
    }

    /**
     * orderNumber is the zero-based list position supplied by mapCategories; all other values,
     * including count and both background colors, are copied unchanged.
     */
    private ServicesCategoryPersistenceEntity mapCategory(int orderNumber, DataEntityServicesCategory dataCategory) {
        return ServicesCategoryPersistenceEntity.Builder.aServicesCategoryPersistenceEntity()
                .orderNumber(orderNumber)
                .categoryId(dataCategory.getCategoryId())
                .categoryType(dataCategory.getCategoryType())
                .categoryName(dataCategory.getCategoryName())
                .categoryDescription(dataCategory.getCategoryDescription())
                .categoryImageUrl(dataCategory.getCategoryImageUrl())
                .count(dataCategory.getCount())
                .firstBackgroundColor(dataCategory.getFirstBackgroundColor())
                .secondBackgroundColor(dataCategory.getSecondBackgroundColor())
                .build();
    }

    /**
     * Same pattern as mapCategory: orderNumber is the zero-based position, and the network id and
     * name are stored as promoOfferId and promoOfferName.
     */
    private ServicesPromoOfferPersistenceEntity mapPromoOffer(int orderNumber, DataEntityServicesPromoOffer dataPromoOffer) {
        return ServicesPromoOfferPersistenceEntity.Builder.aServicesPromoOfferPersistenceEntity()
                .orderNumber(orderNumber)
                .promoOfferId(dataPromoOffer.getId())
                .promoOfferName(dataPromoOffer.getName())
                .imageUrl(dataPromoOffer.getImageUrl())
                .build();
    }

    /**
     * Example: offers A and B become stored offers with orderNumber 0 and 1; a null list gives an
     * empty list.
     */
    private List<ServicesPromoOfferPersistenceEntity> mapPromoOffers(List<DataEntityServicesPromoOffer> networkData) {
        List<ServicesPromoOfferPersistenceEntity> promoOffersPersistenceList = new ArrayList<>();

        if (networkData != null) {
            for (int i = 0; i < networkData.size(); i++) {
                DataEntityServicesPromoOffer promoOfferData = networkData.get(i);
                promoOffersPersistenceList.add(mapPromoOffer(i, promoOfferData));
            }
        }

        return promoOffersPersistenceList;
    }

    /**
     * Returns null for a null input. Promo offers and categories are numbered independently, so
     * each list starts again at 0.
     */
    @Override
    public ServicesAvailablePersistenceEntity mapNetworkToDb(DataEntityServicesAvailable networkData) {

        if (networkData == null) {
            return null;
        }

        ServicesAvailablePersistenceEntity.Builder builder = ServicesAvailablePersistenceEntity.Builder.aServicesAvailablePersistenceEntity()
                .hasStub(networkData.hasAvailableServicesStub())
                .promoOffers(mapPromoOffers(networkData.getPromoOffers()))
                .categories(mapCategories(networkData.getCategoriesList()));

        // Stub texts are copied only when a stub is present; otherwise the four stub fields are
        // not set on the builder, and hasStub holds the same flag that chose this branch.
        if(networkData.hasAvailableServicesStub()) {
            builder.stubTitle(networkData.getAvailableServicesStub().getTitle())
                    .stubSubtitle(networkData.getAvailableServicesStub().getSubtitle())
                    .stubButtonText(networkData.getAvailableServicesStub().getButtonText())
                    .stubButtonLink(networkData.getAvailableServicesStub().getButtonLink());
        }

        return builder.build();
    }
}
