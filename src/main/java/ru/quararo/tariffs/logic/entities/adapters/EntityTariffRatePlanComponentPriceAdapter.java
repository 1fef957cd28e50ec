/*
 * Converts one stored component price of a rate plan into its domain entity for the preconstructor
 * screen. When a non-discount price exists, the component counts as discounted: the shown price is
 * the non-discount one, and the badge value holds the actual price. Otherwise an abonement date,
 * if present, becomes a paid-until string resource.
 */
package ru.quararo.tariffs.logic.entities.adapters;

import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.tariffs.R;
import ru.quararo.tariffs.logic.entities.EntityTariffRatePlanComponentPrice;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffBadgePersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffPersistenceRatePlanComponentPrice;
import ru.zenbeno.utils.collections.UtilCollections;

public class EntityTariffRatePlanComponentPriceAdapter {

    private EntityString prepareBadgeValue(ITariffPersistenceRatePlanComponentPrice item) {
        // With price "300" and non-discount price "500", the badge value is "300". With no
        // non-discount price but an abonement date, it is the paid-until resource filled with that
        // date; otherwise it is null.
        if (item.getNonDiscountPrice() != null) {
            return new EntityString(item.getPrice());
        } else if (item.getDateAbonement() != null) {
            return new EntityString(R.string.tariffs_abonement_paid_until, item.getDateAbonement());
        }
        return null;
    }

    /**
     * Экран текущего тарифа - преконструктор
     */
    public EntityTariffRatePlanComponentPrice adaptForTariffPreconstructorCurrent(ITariffPersistenceRatePlanComponentPrice entity) {
        if (entity == null) return null;

        boolean hasDiscount = entity.getNonDiscountPrice() != null;
        EntityTariffBadgeAdapter adapter = new EntityTariffBadgeAdapter();

        EntityTariffRatePlanComponentPrice.Builder builder = new EntityTariffRatePlanComponentPrice.Builder();
        builder.title(entity.getTitle());
        builder.price(hasDiscount ? entity.getNonDiscountPrice() : entity.getPrice());
        builder.withDiscount(hasDiscount);
        // The badge value is computed only when badges exist, and each stored badge is then
        // converted and added in order.
        if (!UtilCollections.isEmpty(entity.getBadges())) {
            builder.badgeValue(prepareBadgeValue(entity));
            for (ITariffBadgePersistenceEntity item : entity.getBadges()) {
                builder.badge(adapter.adaptForTariffCurrent(item));
            }
        }

        return builder.build();
    }
}
