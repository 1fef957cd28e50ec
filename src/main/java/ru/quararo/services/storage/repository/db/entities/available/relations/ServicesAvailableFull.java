/*
 * Groups one available-services record with the category and promo-offer entities attached to it,
 * as three public fields that callers fill and read directly, with no behaviour of its own.
 */
package ru.quararo.services.storage.repository.db.entities.available.relations;

import java.util.List;

import ru.quararo.services.storage.repository.db.entities.available.ServicesAvailablePersistenceEntity;
import ru.quararo.services.storage.repository.db.entities.available.ServicesCategoryPersistenceEntity;
import ru.quararo.services.storage.repository.db.entities.available.ServicesPromoOfferPersistenceEntity;

public class ServicesAvailableFull {

    public ServicesAvailablePersistenceEntity availableInfo;

    public List<ServicesCategoryPersistenceEntity> categories;

    public List<ServicesPromoOfferPersistenceEntity> promoOffers;
}
