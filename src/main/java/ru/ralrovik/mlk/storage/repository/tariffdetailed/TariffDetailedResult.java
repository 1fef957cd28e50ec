/*
 * Holds the Resources that are delivered together for a detailed tariff. The constructor sets the
 * tariff, the alerts list and the banners list, and the mega powers Resource can be set later
 * through its setter. The fields are public and mutable, so callers read and replace them
 * directly.
 */
package ru.ralrovik.mlk.storage.repository.tariffdetailed;

import java.util.List;

import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.alerts.IAlertPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.banner.IBannerPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.IMegaPowersPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.ITariffPersistenceEntity;

public class TariffDetailedResult {
    /**
     * The constructor leaves this null, and it stays null until setMegaPowersResource is called.
     */
    public Resource<IMegaPowersPersistenceEntity> megaPowersResource;
    public Resource<ITariffPersistenceEntity> tariffResource;
    public Resource<List<IAlertPersistenceEntity>> alertsResource;
    public Resource<List<IBannerPersistenceEntity>> bannersResource;

    /**
     * The parameter order follows the stream order in the repository's combineLatest call, so a
     * reference to this constructor can serve as the combiner. References are stored as given, and
     * a null Resource is not rejected.
     */
    public TariffDetailedResult(Resource<ITariffPersistenceEntity> tariffResource,
                                Resource<List<IAlertPersistenceEntity>> alertsResource,
                                Resource<List<IBannerPersistenceEntity>> bannersResource) {
        this.tariffResource = tariffResource;
        this.alertsResource = alertsResource;
        this.bannersResource = bannersResource;
    }

    public void setMegaPowersResource(Resource<IMegaPowersPersistenceEntity> megaPowersResource) {
        this.megaPowersResource = megaPowersResource;
    }
}
