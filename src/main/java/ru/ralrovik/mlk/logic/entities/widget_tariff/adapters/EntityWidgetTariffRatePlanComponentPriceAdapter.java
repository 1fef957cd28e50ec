/*
 * Converts a stored rate-plan component price into an EntityTariffRatePlanComponentPrice. It is
 * marked discounted when a non-discount price exists, and when the component has badges it also
 * gets a badge text and each badge converted by EntityWidgetTariffBadgeAdapter.
 */
package ru.ralrovik.mlk.logic.entities.widget_tariff.adapters;

import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.tariffs.logic.entities.EntityTariffRatePlanComponentPrice;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.IWidgetTariffBadgePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.IWidgetTariffPersistenceRatePlanComponentPrice;

public class EntityWidgetTariffRatePlanComponentPriceAdapter extends EntityAdapter<IWidgetTariffPersistenceRatePlanComponentPrice, EntityTariffRatePlanComponentPrice.Builder> {

    /**
     * With a discount, the badge text is the current price, because the main price field then
     * holds the non-discount price. Otherwise it is a paid-until resource string with the
     * subscription date, or null when there is no date.
     */
    private EntityString prepareBadgeValue(IWidgetTariffPersistenceRatePlanComponentPrice persistenceEntity) {
        return persistenceEntity.getNonDiscountPrice() != null
                ? new EntityString(persistenceEntity.getPrice())
                : (persistenceEntity.getDateAbonement() != null
                ? new EntityString(ru.ralrovik.mlk.R.string.tariffs_abonement_paid_until, persistenceEntity.getDateAbonement())
                : null);
    }

    public EntityTariffRatePlanComponentPrice adaptForWidgetTariffPreconstructor(IWidgetTariffPersistenceRatePlanComponentPrice persistenceEntity) {
        if (persistenceEntity == null) return null;

        boolean withDiscount = persistenceEntity.getNonDiscountPrice() != null;

        EntityWidgetTariffBadgeAdapter adapter = new EntityWidgetTariffBadgeAdapter();
        EntityTariffRatePlanComponentPrice.Builder builder = new EntityTariffRatePlanComponentPrice.Builder();
        builder.title(persistenceEntity.getTitle());
        // Example: price "300" with non-discount price "500" gives price "500", withDiscount true
        // and badge text "300"; without a non-discount price, the price is "300" and withDiscount
        // is false.
        builder.price(withDiscount ? persistenceEntity.getNonDiscountPrice() : persistenceEntity.getPrice());
        builder.withDiscount(withDiscount);
        // Badge text and badges are set only for a non-empty badge list, and each badge goes to
        // builder.badge in list order.
        if (!UtilCollections.isEmpty(persistenceEntity.getBadges())) {
            builder.badgeValue(prepareBadgeValue(persistenceEntity));
            for (IWidgetTariffBadgePersistenceEntity badgeEntity : persistenceEntity.getBadges()) {
                builder.badge(adapter.adaptForWidgetTariff(badgeEntity));
            }
        }

        return builder.build();
    }
}
