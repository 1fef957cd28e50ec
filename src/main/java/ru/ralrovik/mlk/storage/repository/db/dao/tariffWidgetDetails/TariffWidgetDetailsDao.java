/*
 * Keeps one tariff widget details record per msisdn as a three-level tree: the record, its
 * buttons, and each button's badges. Saving deletes by msisdn, saves the record for its id and
 * then saves each button on its own. Each button's returned id becomes the parentId of its badges,
 * which are then batch-saved. Loading turns the relation object back into the same tree, attaching
 * badges to their buttons.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.tariffWidgetDetails;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffWidgetDetails.ITariffWidgetDetailsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffWidgetDetails.TariffWidgetDetailsButtonBadgePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffWidgetDetails.TariffWidgetDetailsButtonPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffWidgetDetails.TariffWidgetDetailsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffWidgetDetails.relations.TariffWidgetDetailsButtonFull;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffWidgetDetails.relations.TariffWidgetDetailsFull;

public abstract class TariffWidgetDetailsDao implements BaseDao {

    public abstract TariffWidgetDetailsFull loadTariffWidgetDetailsFull(long msisdn);

    /**
     * Null means nothing usable is stored for this msisdn.
     */
    public ITariffWidgetDetailsPersistenceEntity loadTariffWidgetDetails(long msisdn) {
        return convertTariffWidgetDetailsFull(loadTariffWidgetDetailsFull(msisdn));
    }

    /**
     * The buttons field is never left null here, because convertButtonsFull returns a new list
     * even for empty input.
     */
    private TariffWidgetDetailsPersistenceEntity convertTariffWidgetDetailsFull(TariffWidgetDetailsFull source) {
        if (source == null || source.persistentEntity == null) return null;

        TariffWidgetDetailsPersistenceEntity result = source.persistentEntity;
        result.buttons = convertButtonsFull(source.buttons);

        return result;
    }

    /**
     * Button relations without an entity are skipped. For example, three relations whose second
     * has a null entity yield a two-element list. An empty input yields an empty list, not null.
     */
    private List<TariffWidgetDetailsButtonPersistenceEntity> convertButtonsFull(List<TariffWidgetDetailsButtonFull> buttons) {
        List<TariffWidgetDetailsButtonPersistenceEntity> result = new ArrayList<>();

        if (UtilCollections.isEmpty(buttons)) {
            return result;
        }

        for (TariffWidgetDetailsButtonFull button : buttons) {
            if (button.persistentEntity == null) continue;

            TariffWidgetDetailsButtonPersistenceEntity element = button.persistentEntity;
            element.badges = button.badges;

            result.add(element);
        }

        return result;
    }

    public abstract void deleteTariffWidgetDetails(long msisdn);

    public abstract void resetCacheTime(long msisdn);

    public abstract long saveTariffWidgetDetails(TariffWidgetDetailsPersistenceEntity entity);

    public abstract long saveTariffWidgetDetailsButton(TariffWidgetDetailsButtonPersistenceEntity entity);

    public abstract void saveTariffWidgetDetailsButtonBadges(List<TariffWidgetDetailsButtonBadgePersistenceEntity> badges);

    /**
     * A null entity is a no-op. The delete uses entity.msisdn, so the stored tree for that
     * subscriber is replaced as a whole.
     */
    public void updateTariffWidgetDetails(TariffWidgetDetailsPersistenceEntity entity) {
        if (entity == null) return;

        deleteTariffWidgetDetails(entity.msisdn);

        long entityId = saveTariffWidgetDetails(entity);

        saveTariffWidgetDetailsButtons(entity.buttons, entityId);
    }

    /**
     * Buttons are saved one by one rather than in a batch, because each button's own returned id
     * is needed as parentId for its badges.
     */
    private void saveTariffWidgetDetailsButtons(List<TariffWidgetDetailsButtonPersistenceEntity> buttons, long entityId) {
        if (UtilCollections.isEmpty(buttons)) return;

        for (TariffWidgetDetailsButtonPersistenceEntity button : buttons) {
            button.parentId = entityId;

            long id = saveTariffWidgetDetailsButton(button);

            saveTariffWidgetDetailsButtonBadges(button.badges, id);
        }
    }

    /**
     * This overload only differs from the abstract batch save by its buttonId argument. It sets
     * parentId on each badge and then calls the one-argument abstract method, which the arity
     * selects. Empty badge lists make no save call.
     */
    private void saveTariffWidgetDetailsButtonBadges(List<TariffWidgetDetailsButtonBadgePersistenceEntity> badges, long buttonId) {
        if (UtilCollections.isEmpty(badges)) return;

        for (TariffWidgetDetailsButtonBadgePersistenceEntity badge : badges) {
            badge.parentId = buttonId;
        }

        saveTariffWidgetDetailsButtonBadges(badges);
    }
}
