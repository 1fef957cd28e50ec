package ru.quararo.services.storage.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * One current offer.
 */
public class DataEntityServicesOfferCurrent extends BaseEntity {
}
