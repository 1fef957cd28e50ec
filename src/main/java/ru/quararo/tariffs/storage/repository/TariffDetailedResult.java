/*
 * Bundles three Resource values (a tariff, an alert list and a banner) so each keeps its own
 * state.
 */
package ru.quararo.tariffs.storage.repository;

import java.util.List;

import ru.quararo.components.features.api.alerts.EntityAlert;
import ru.quararo.components.features.api.banner.EntityBanner;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffPersistenceEntity;

public class TariffDetailedResult {

    /**
     * The fields are public and mutable, and the constructor stores whatever it is given, so any
     * of the three can be null.
     */
    public Resource<ITariffPersistenceEntity> tariff;
    public Resource<List<EntityAlert>> alerts;
    public Resource<EntityBanner> banners;

    public TariffDetailedResult(Resource<ITariffPersistenceEntity> tariff, Resource<List<EntityAlert>> alerts, Resource<EntityBanner> banners) {
        this.tariff = tariff;
        this.alerts = alerts;
        this.banners = banners;
    }
}
