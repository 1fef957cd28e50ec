/*
 * Turns badge data from two sources into a single display badge. Each method walks the list in
 * order and returns the first badge that passes its checks, so any later badges are ignored.
 * adaptBadges() reads storage data entities and parses a colour string. adaptForServiceCurrent()
 * reads persisted badges and resolves the colour by design name, falling back to green.
 */
package ru.quararo.services.logic.entities.adapters;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.List;

import ru.quararo.services.logic.entities.EntityServicesBadge;
import ru.quararo.services.logic.entities.EntityServicesBadgeTooltip;
import ru.quararo.services.logic.selectors.SelectorServicesColors;
import ru.quararo.services.storage.entities.DataEntityServicesBadge;
import ru.quararo.services.storage.entities.DataEntityServicesTooltip;
import ru.quararo.services.storage.repository.db.entities.detailedCurrent.IServiceDetailedCurrentBadgePersistenceEntity;
import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;

public class EntityServicesBadgeAdapter {

    /**
     * The loop ends on the first badge that has both text and colour, returning it. Null comes
     * back only when no badge qualifies.
     */
    @Nullable public EntityServicesBadge adaptBadges(List<DataEntityServicesBadge> list) {

        for (DataEntityServicesBadge dataBadge : list) {
            if (dataBadge.hasText() && dataBadge.hasColor()) {
                EntityServicesBadge entityBadge = new EntityServicesBadge();

                entityBadge.setText(dataBadge.getText());
                // The colour arrives as a string and is parsed into a colour int here. Because of
                // the earlier check, it is only parsed when present.
                entityBadge.setColorInt(KitUtilResources.parseColor(dataBadge.getColor()));
                entityBadge.setIconUrl(dataBadge.getIconUrl());

                // The tooltip is attached only when the data reports one. Otherwise the badge has
                // no tooltip.
                if (dataBadge.hasTooltip()) {
                    DataEntityServicesTooltip dataTooltip = dataBadge.getTooltip();
                    EntityServicesBadgeTooltip entityTooltip = new EntityServicesBadgeTooltip();

                    entityTooltip.setText(dataTooltip.getText());
                    entityTooltip.setButtonText(dataTooltip.getButtonText());
                    entityTooltip.setInAPPUrl(dataTooltip.getInAPPUrl());
                    entityTooltip.setIconUrl(dataTooltip.getIconUrl());

                    entityBadge.setTooltip(entityTooltip);
                }

                return entityBadge;
            }
        }

        return null;
    }

    /**
     * Null comes back for a null list, and also when every badge has empty text.
     */
    @Nullable public EntityServicesBadge adaptForServiceCurrent(@Nullable List<IServiceDetailedCurrentBadgePersistenceEntity> list) {
        if (list == null) return null;

        for (IServiceDetailedCurrentBadgePersistenceEntity badge : list) {
            // The colour is resolved before the text check. An unknown or missing colour name
            // falls back to R.color.uikit_green.
            Integer color = SelectorServicesColors.getDesignColorByName(badge.color(), R.color.uikit_green);

            if (TextUtils.isEmpty(badge.text())) continue;

            EntityServicesBadge.Builder builder = EntityServicesBadge.Builder.anEntityBadge()
                    .text(badge.text())
                    .color(color)
                    .iconUrl(badge.iconUrl());

            // The tooltip takes its text, button text and in-app URL from the tooltip fields, but
            // its icon from badge.iconUrl().
            if (badge.hasTooltip()) {
                builder.tooltip(EntityServicesBadgeTooltip.Builder.anEntityBadgeTooltip()
                        .text(badge.tooltipText())
                        .buttonText(badge.tooltipButtonText())
                        .inAPPUrl(badge.tooltipInAppUrl())
                        .iconUrl(badge.iconUrl())
                        .build());
            }

            return builder.build();
        }

        return null;
    }
}
