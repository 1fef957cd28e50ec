/*
 * Read-only view of the available-services data: promo offer and category lists that are never
 * null, a stub flag, and four nullable stub texts for the title, subtitle, button label and button
 * link.
 */
package ru.quararo.services.storage.repository.db.entities.available;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IServicesAvailablePersistenceEntity extends IPersistenceEntity {

    @NonNull
    List<IServicesPromoOfferPersistenceEntity> promoOffers();

    @NonNull
    List<IServicesCategoryPersistenceEntity> categories();

    boolean hasStub();

    @Nullable
    String stubTitle();

    @Nullable
    String stubSubtitle();

    @Nullable
    String stubButtonText();

    @Nullable
    String stubButtonLink();
}
