/*
 * Converts a network widget-details payload into its persistence entity through the mapNetworkToDb
 * override. mapNetworkToDb delegates to mapButtons, which maps each button and calls mapBadges for
 * that button's badges, so the result is a three-level tree of entity, buttons and badges. Fields
 * are copied unchanged, icon URLs included, and the mapper holds no state.
 */
package ru.ralrovik.mlk.storage.repository.mappers.tariffWidgetDetails;

import static ru.ralrovik.mlk.storage.repository.db.entities.tariffWidgetDetails.TariffWidgetDetailsButtonBadgePersistenceEntity.Builder.aTariffWidgetDetailsButtonBadgePersistentEntity;
import static ru.ralrovik.mlk.storage.repository.db.entities.tariffWidgetDetails.TariffWidgetDetailsButtonPersistenceEntity.Builder.aTariffWidgetDetailsButtonPersistentEntity;
import static ru.ralrovik.mlk.storage.repository.db.entities.tariffWidgetDetails.TariffWidgetDetailsPersistenceEntity.Builder.aTariffWidgetDetailsPersistentEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTariffWidgetDetails;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTariffWidgetDetailsButton;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTariffWidgetDetailsButtonBadge;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffWidgetDetails.TariffWidgetDetailsButtonBadgePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffWidgetDetails.TariffWidgetDetailsButtonPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffWidgetDetails.TariffWidgetDetailsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.tariffWidgetDetails.WidgetTariffDetailsRequest;

public class TariffWidgetDetailsMapper extends DataSourceMapper<TariffWidgetDetailsPersistenceEntity, DataEntityTariffWidgetDetails, WidgetTariffDetailsRequest> {

    /**
     * The constructor is an injectable no-argument one, since the mapper needs no dependencies.
     */
    @Inject
    public TariffWidgetDetailsMapper() {
    }

    /**
     * Null badge input gives an empty list rather than null, so each stored button always has a
     * badges list. Elements are mapped in order, one entity per badge.
     */
    private List<TariffWidgetDetailsButtonBadgePersistenceEntity> mapBadges(List<DataEntityTariffWidgetDetailsButtonBadge> dataEntityTariffWidgetDetailsButtonBadges) {
        List<TariffWidgetDetailsButtonBadgePersistenceEntity> result = new ArrayList<>();
        if (dataEntityTariffWidgetDetailsButtonBadges == null)
            return result;
        for (DataEntityTariffWidgetDetailsButtonBadge dataEntityTariffWidgetDetailsButtonBadge : dataEntityTariffWidgetDetailsButtonBadges) {
            result.add(aTariffWidgetDetailsButtonBadgePersistentEntity()
                    .badgeType(dataEntityTariffWidgetDetailsButtonBadge.getBadgeType())
                    .color(dataEntityTariffWidgetDetailsButtonBadge.getColor())
                    .iconUrl(dataEntityTariffWidgetDetailsButtonBadge.getIconUrl())
                    .title(dataEntityTariffWidgetDetailsButtonBadge.getTitle())
                    .build());
        }
        return result;
    }

    /**
     * Takes the whole details object so it can ask hasButtons first. When that reports false, an
     * empty list is returned and getButtons is not read.
     */
    private List<TariffWidgetDetailsButtonPersistenceEntity> mapButtons(DataEntityTariffWidgetDetails dataEntityTariffWidgetDetails) {
        List<TariffWidgetDetailsButtonPersistenceEntity> result = new ArrayList<>();
        if (!dataEntityTariffWidgetDetails.hasButtons())
            return result;
        for (DataEntityTariffWidgetDetailsButton btn : dataEntityTariffWidgetDetails.getButtons()) {
            result.add(aTariffWidgetDetailsButtonPersistentEntity()
                    .title(btn.getTitle())
                    .iconUrl(btn.getIconUrl())
                    .inAppUrl(btn.getInAppUrl())
                    .badges(mapBadges(btn.getBadges()))
                    .build());
        }
        return result;
    }

    /**
     * A null payload maps to null; otherwise the entity always carries a non-null buttons list,
     * which may be empty.
     */
    @Override
    public TariffWidgetDetailsPersistenceEntity mapNetworkToDb(DataEntityTariffWidgetDetails widgetDetails) {
        if (widgetDetails == null) {
            return null;
        }
        return aTariffWidgetDetailsPersistentEntity()
                .buttons(mapButtons(widgetDetails))
                .build();
    }
}
