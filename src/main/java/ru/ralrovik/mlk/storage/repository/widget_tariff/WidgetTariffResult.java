/*
 * Mutable holder that pairs one tariff resource with one MegaPowers resource. The tariff part is
 * set at construction and the MegaPowers part afterwards through its setter.
 */
package ru.ralrovik.mlk.storage.repository.widget_tariff;

import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.IMegaPowersPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.IWidgetTariffPersistenceEntity;

public class WidgetTariffResult {

    public Resource<IWidgetTariffPersistenceEntity> tariffResource;
    /**
     * Stays null until setMegaPowersResource is called; the repository's load sets it right after
     * construction.
     */
    public Resource<IMegaPowersPersistenceEntity> megaPowersResource;

    public WidgetTariffResult(Resource<IWidgetTariffPersistenceEntity> tariffWidgetResource) {
        this.tariffResource = tariffWidgetResource;
    }

    public void setMegaPowersResource(Resource<IMegaPowersPersistenceEntity> megaPowersResource) {
        this.megaPowersResource = megaPowersResource;
    }
}
