/*
 * Converts the actions of a tariff section into EntityTariffAction objects, with one overload for
 * the data-layer section and one for the persistence-layer section. Both map each action the same
 * way and in list order: control type and action type go through SelectorTariff, while url and
 * title are copied across.
 */
package ru.quararo.tariffs.logic.entities.adapters;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.tariffs.api.logic.entities.EntityTariffAction;
import ru.quararo.tariffs.logic.entities.EntityTariffActionImpl;
import ru.quararo.tariffs.logic.selectors.SelectorTariff;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffAction;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffSection;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffActionPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffSectionPersistenceEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class EntityTariffActionAdapter {

    public List<EntityTariffAction> adaptForTariffSection(DataEntityTariffSection dataEntity) {
        // A null section or an empty action list yields null rather than an empty list, so a
        // section without actions gets a null action list.
        if (dataEntity == null || UtilCollections.isEmpty(dataEntity.getActions())) return null;

        List<EntityTariffAction> entityList = new ArrayList<>();
        EntityTariffAction entity;
        for (DataEntityTariffAction data : dataEntity.getActions()) {
            entity = EntityTariffActionImpl.Builder.anEntityTariffAction()
                    .controlType(SelectorTariff.getActionControlType(data.getControlType()))
                    .actionType(SelectorTariff.getActionType(data.getActionType()))
                    .url(data.getUrl())
                    .title(data.getTitle())
                    .build();
            entityList.add(entity);
        }
        return entityList;
    }

    /**
     * Mirrors the data overload for the persistence interface, so keep the two mappings in step
     * when a field is added to one. A null section or no actions again returns null.
     */
    public List<EntityTariffAction> adaptForTariffSection(ITariffSectionPersistenceEntity persistenceEntity) {
        if (persistenceEntity == null || UtilCollections.isEmpty(persistenceEntity.getActions())) return null;

        List<EntityTariffAction> entityList = new ArrayList<>();
        EntityTariffAction entity;
        for (ITariffActionPersistenceEntity data : persistenceEntity.getActions()) {
            entity = EntityTariffActionImpl.Builder.anEntityTariffAction()
                    .controlType(SelectorTariff.getActionControlType(data.getControlType()))
                    .actionType(SelectorTariff.getActionType(data.getActionType()))
                    .url(data.getUrl())
                    .title(data.getTitle())
                    .build();
            entityList.add(entity);
        }
        return entityList;
    }
}
