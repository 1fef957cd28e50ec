/*
 * Converts a stored component price of a rate plan into an EntityTariffRatePlanComponentPrice. The
 * presence of a non-discount price decides two things: which amount is shown as the price, and
 * what the badge text says. Badges, and the badge value derived by prepareBadgeValue, are added
 * only when the component has at least one badge.
 */
package ru.ralrovik.mlk.logic.entities.tariff.adapters;

import ru.quararo.components.logic.entities.EntityString;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffRatePlanComponentPrice;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.ITariffBadgePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.ITariffPersistenceRatePlanComponentPrice;

public class EntityTariffRatePlanComponentPriceAdapter extends EntityAdapter<ITariffPersistenceRatePlanComponentPrice, EntityTariffRatePlanComponentPrice.Builder> {


    public EntityTariffRatePlanComponentPrice adaptForTariffPreconstructorCurrent(ITariffPersistenceRatePlanComponentPrice data) {

        if (data == null) {
            return null;
        }
        // A non-null non-discount price marks a discount. The builder's price then shows that
        // undiscounted amount, and the discounted getPrice() moves into the badge value instead.
        boolean withDiscount = data.getNonDiscountPrice() != null;

        EntityTariffBadgeAdapter entityTariffBadgeAdapter = new EntityTariffBadgeAdapter();

        EntityTariffRatePlanComponentPrice.Builder componentPriceBuilder = new EntityTariffRatePlanComponentPrice.Builder();

        componentPriceBuilder.title(data.getTitle());
        componentPriceBuilder.price(withDiscount ? data.getNonDiscountPrice() : data.getPrice());
        componentPriceBuilder.withDiscount(withDiscount);

        // badgeValue is computed only when badges exist, so a discount without badges shows no
        // discounted amount. builder.badge is called once per badge, in list order.
        if (!UtilCollections.isEmpty(data.getBadges())) {
            componentPriceBuilder.badgeValue(prepareBadgeValue(data));
            for (ITariffBadgePersistenceEntity tariffBadgeEntity : data.getBadges()) {
                componentPriceBuilder.badge(entityTariffBadgeAdapter.adaptForTariffCurrent(tariffBadgeEntity));
            }
        }

        return componentPriceBuilder.build();
    }

    /**
     * The discount case takes priority. Its badge text is the discounted price. Without a
     * discount, an abonement date produces the "paid until" resource string with that date. With
     * neither, the result is null.
     */
    private EntityString prepareBadgeValue(ITariffPersistenceRatePlanComponentPrice data) {
        EntityString badgeValue = null;

        if (data.getNonDiscountPrice() != null) {
            badgeValue = new EntityString(data.getPrice());
        } else if (data.getDateAbonement() != null) {
            badgeValue = new EntityString(R.string.tariff_abonement_paid_until, data.getDateAbonement());
        }

        return badgeValue;
    }

}
