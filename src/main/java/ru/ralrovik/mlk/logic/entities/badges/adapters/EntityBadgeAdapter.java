/*
 * Reduces a list of badges to a single EntityBadge, from either stored personal-offer badges or
 * service badge data. Both methods scan in list order and build a badge from the first item that
 * has both text and color, parsing the color string into a color int. When no item qualifies, they
 * return null.
 */
package ru.ralrovik.mlk.logic.entities.badges.adapters;

import android.text.TextUtils;

import java.util.List;

import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;
import ru.ralrovik.mlk.logic.entities.badges.EntityBadge;
import ru.ralrovik.mlk.logic.entities.badges.EntityBadgeTooltip;
import ru.ralrovik.mlk.storage.data.entities.DataEntityBadge;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTooltip;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.offerDetailed.IPersonalOfferBadgePersistenceEntity;

public class EntityBadgeAdapter {

    /**
     * Iterating a null list throws a NullPointerException, and an empty list returns null.
     */
    public EntityBadge adaptForPersonalOffer(List<IPersonalOfferBadgePersistenceEntity> source) {
        for (IPersonalOfferBadgePersistenceEntity item : source) {
            // Items without text or color are skipped, not rejected, so a later valid item can
            // still win.
            if (TextUtils.isEmpty(item.text()) || TextUtils.isEmpty(item.color())) {
                continue;
            }

            EntityBadge.Builder builder = EntityBadge.Builder.anEntityBadge()
                    .text(item.text())
                    .colorInt(KitUtilResources.parseColor(item.color()))
                    .iconUrl(item.iconUrl());

            // The tooltip takes the badge's own iconUrl here, while adaptBadges takes the icon
            // from the tooltip data.
            if (item.hasTooltip()) {
                builder.tooltip(EntityBadgeTooltip.Builder.anEntityBadgeTooltip()
                        .text(item.tooltipText())
                        .buttonText(item.tooltipButtonText())
                        .inAPPUrl(item.tooltipInAppUrl())
                        .iconUrl(item.iconUrl())
                        .build());
            }
            // Returning inside the loop means every item after the first valid one is ignored.
            return builder.build();
        }
        return null;
    }

    /**
     * The same choice for a service's badges as the server gives them: the first with both text
     * and color, its tooltip (when it has one) with its own icon.
     */
    public EntityBadge adaptBadges(List<DataEntityBadge> source) {
        for (DataEntityBadge item : source) {
            if (!item.hasText() || !item.hasColor()) {
                continue;
            }

            EntityBadge.Builder builder = EntityBadge.Builder.anEntityBadge()
                    .text(item.getText())
                    .colorInt(KitUtilResources.parseColor(item.getColor()))
                    .iconUrl(item.getIconUrl());

            if (item.hasTooltip()) {
                DataEntityTooltip tooltip = item.getTooltip();
                builder.tooltip(EntityBadgeTooltip.Builder.anEntityBadgeTooltip()
                        .text(tooltip.getText())
                        .buttonText(tooltip.getButtonText())
                        .inAPPUrl(tooltip.getInAPPUrl())
                        .iconUrl(tooltip.getIconUrl())
                        .build());
            }
            return builder.build();
        }
        return null;
    }
}
