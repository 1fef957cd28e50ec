/*
 * Converts stored widget-detail records into domain entities, one level at a time: details, then
 * buttons, then badges. A null details record gives null. Badge types are limited to the known
 * constants.
 */
package ru.ralrovik.mlk.logic.entities.tariffWidgetDetails;

import java.util.ArrayList;
import java.util.List;

import ru.ralrovik.mlk.storage.repository.db.entities.tariffWidgetDetails.ITariffWidgetDetailsButtonBadgePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffWidgetDetails.ITariffWidgetDetailsButtonPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffWidgetDetails.ITariffWidgetDetailsPersistenceEntity;

public class TariffWidgetDetailsAdapter {

    /**
     * getButtons() is iterated without a check, so it must not be null. The resulting list keeps
     * the same order and size as the stored one.
     */
    public EntityTariffWidgetDetails adapt(ITariffWidgetDetailsPersistenceEntity entity) {
        if (entity == null) return null;

        EntityTariffWidgetDetails.Builder builder = EntityTariffWidgetDetails.Builder.anEntityTariffWidgetDetails();

        List<EntityTariffWidgetDetailsButton> buttons = new ArrayList<>();
        for (ITariffWidgetDetailsButtonPersistenceEntity button : entity.getButtons()) {
            // A null stored button becomes a null element here, because parseButton returns null
            // for it.
            buttons.add(parseButton(button));
        }
        builder.buttons(buttons);

        return builder.build();
    }

    private EntityTariffWidgetDetailsButton parseButton(ITariffWidgetDetailsButtonPersistenceEntity entity) {
        // getBadges() must not be null for a non-null button. Each stored badge must also be
        // non-null, because parseBadge reads it directly.
        if (entity == null) return null;

        List<EntityTariffWidgetDetailsButtonBadge> badges = new ArrayList<>();
        for (ITariffWidgetDetailsButtonBadgePersistenceEntity badge : entity.getBadges()) {
            badges.add(parseBadge(badge));
        }

        EntityTariffWidgetDetailsButton.Builder builder = EntityTariffWidgetDetailsButton.Builder.anEntityTariffWidgetDetailsButton();
        builder.title(entity.getTitle())
                .iconUrl(entity.getIconUrl())
                .inAppUrl(entity.getInAppUrl())
                .badges(badges);

        return builder.build();
    }

    /**
     * Any type other than the two known constants, including null, leaves the badge type null. The
     * stored title becomes the badge text.
     */
    private EntityTariffWidgetDetailsButtonBadge parseBadge(ITariffWidgetDetailsButtonBadgePersistenceEntity entity) {
        String type = null;
        if (entity.getBadgeType() != null) {
            switch (entity.getBadgeType()) {
                case EnumTariffWidgetDetailsBadgeType.BADGE_COUNTER:
                    type = EnumTariffWidgetDetailsBadgeType.BADGE_COUNTER;
                    break;
                case EnumTariffWidgetDetailsBadgeType.BADGE_NOTIFICATION:
                    type = EnumTariffWidgetDetailsBadgeType.BADGE_NOTIFICATION;
                    break;
            }
        }

        return EntityTariffWidgetDetailsButtonBadge.Builder.anEntityTariffWidgetDetailsButtonBadge()
                .badgeType(type)
                .color(entity.getColor())
                .text(entity.getTitle())
                .iconUrl(entity.getIconUrl())
                .build();
    }
}
