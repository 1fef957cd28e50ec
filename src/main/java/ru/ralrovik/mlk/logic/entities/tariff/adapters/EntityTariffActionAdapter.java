/*
 * Turns the actions of one tariff section into a list of EntityTariffAction. It accepts either a
 * stored persistence section or a data-layer section. Both overloads run the same mapping: control
 * type and action type go through SelectorTariff, url and title are copied as they are, and source
 * order is kept. Neither overload returns an empty list, since a null section or an empty action
 * set yields null.
 */
package ru.ralrovik.mlk.logic.entities.tariff.adapters;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffAction;
import ru.ralrovik.mlk.logic.selectors.SelectorTariff;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffAction;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffSection;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.ITariffActionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.ITariffSectionPersistenceEntity;

public class EntityTariffActionAdapter {

    public List<EntityTariffAction> adaptForTariffSection(ITariffSectionPersistenceEntity persistenceSection) {

        // The null check comes first, so getActions is never called on a null section.
        if (persistenceSection != null && !UtilCollections.isEmpty(persistenceSection.getActions())) {
            List<EntityTariffAction> entityTariffActions = new ArrayList<>();

            for (ITariffActionPersistenceEntity persistenceTariffAction: persistenceSection.getActions()) {
                // One entity is built per stored action, including actions whose url or title is
                // null, which are then kept as null.
                entityTariffActions.add(
                        EntityTariffAction.Builder.anEntityTariffAction()
                                .controlType(SelectorTariff.getActionControlType(persistenceTariffAction.getControlType()))
                                .actionType(SelectorTariff.getActionType(persistenceTariffAction.getActionType()))
                                .url(persistenceTariffAction.getUrl())
                                .title(persistenceTariffAction.getTitle())
                                .build()
                );
            }

            return entityTariffActions;
        }

        // Reached when the section is null or has no actions, so callers must handle null rather
        // than an empty list.
        return null;
    }

    /**
     * Does the same mapping as the persistence overload, for sections from the data layer.
     */
    public List<EntityTariffAction> adaptForTariffSection(DataEntityTariffSection dataEntityTariffSection) {
        if (dataEntityTariffSection != null && !UtilCollections.isEmpty(dataEntityTariffSection.getActions())) {
            List<EntityTariffAction> entityTariffActions = new ArrayList<>();

            for (DataEntityTariffAction tariffAction : dataEntityTariffSection.getActions()) {
                entityTariffActions.add(
                        EntityTariffAction.Builder.anEntityTariffAction()
                                .controlType(SelectorTariff.getActionControlType(tariffAction.getControlType()))
                                .actionType(SelectorTariff.getActionType(tariffAction.getActionType()))
                                .url(tariffAction.getUrl())
                                .title(tariffAction.getTitle())
                                .build()
                );
            }

            return entityTariffActions;
        }

        // Null here too for a null section or an empty action list, matching the persistence
        // overload.
        return null;
    }
}
