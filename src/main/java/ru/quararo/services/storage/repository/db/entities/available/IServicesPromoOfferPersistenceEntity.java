/*
 * Read-only view of one promo offer, exposing a nullable id, name and image URL.
 */
package ru.quararo.services.storage.repository.db.entities.available;

import androidx.annotation.Nullable;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IServicesPromoOfferPersistenceEntity extends IPersistenceEntity {

    @Nullable
    String promoOfferId();

    @Nullable
    String promoOfferName();

    @Nullable
    String imageUrl();
}
