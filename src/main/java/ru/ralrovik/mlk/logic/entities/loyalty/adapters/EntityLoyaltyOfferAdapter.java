/*
 * Turns a personal-offer record or an available-offer record into an EntityLoyaltyOffer. Both
 * adapt overloads copy the shared fields into a builder and then hand it to withBadge, so the
 * badge and countdown rules live in one place. Only the personal-offer overload also sets the
 * eye-catcher badge and the important-info block. Badge details come from SelectorLoyalty lookups
 * keyed by the badge name. The countdown text comes from the FormatterLoyalty held in a field.
 */
package ru.ralrovik.mlk.logic.entities.loyalty.adapters;

import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyOffer;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyOfferBadge;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyOfferImportant;
import ru.ralrovik.mlk.logic.formatters.FormatterLoyalty;
import ru.ralrovik.mlk.logic.selectors.SelectorLoyalty;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.contentAvailable.IPersonalOfferPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.offersAvailable.IOfferAvailablePersistenceEntity;

public class EntityLoyaltyOfferAdapter extends EntityAdapter<IPersonalOfferPersistenceEntity, EntityLoyaltyOffer.Builder> {

    /**
     * Length of the short-countdown threshold in days; withBadge converts it to 86,400 seconds.
     */
    private static final int ONE_DAY = 1;
    private final FormatterLoyalty formatter = new FormatterLoyalty();

    /**
     * Yields null unless the record flags important info and has a non-empty title, content color
     * and background color; the image URL and crossed title may be empty. Color names are mapped
     * to design colors through SelectorLoyalty.
     */
    private EntityLoyaltyOfferImportant getImportant(IPersonalOfferPersistenceEntity offer) {
        return !offer.hasImportantInfo() || TextUtils.isEmpty(offer.getInfoTitle()) || TextUtils.isEmpty(offer.getInfoContentColorCode()) || TextUtils.isEmpty(offer.getInfoBackgroundColorCode())
                ? null : EntityLoyaltyOfferImportant.Builder.anEntityLoyaltyOfferImportant()
                .imageUrl(offer.getInfoImageUrl())
                .title(offer.getInfoTitle())
                .crossedTitle(offer.getInfoCrossedTitle())
                .contentColorCode(SelectorLoyalty.getDesignColorByName(offer.getInfoContentColorCode()))
                .backgroundColorCode(SelectorLoyalty.getDesignColorByName(offer.getInfoBackgroundColorCode()))
                .build();
    }

    /**
     * Only the six listed names produce a badge; any other name gives null, and that null is
     * passed on to the builder. The name must not be null, since a switch on a null String throws
     * NullPointerException.
     */
    private EntityLoyaltyOfferBadge getOfferBadge(String name) {
        switch (name) {
            case "super_offer":
            case "hit":
            case "new":
            case "interest":
            case "best_choice":
            case "best_seller":
                return new EntityLoyaltyOfferBadge(
                        SelectorLoyalty.getOfferBadgeType(name),
                        SelectorLoyalty.getOfferBadgeText(name),
                        SelectorLoyalty.getOfferBadgeColorStart(name),
                        SelectorLoyalty.getOfferBadgeColorEnd(name));
            default:
                return null;
        }
    }

    public EntityLoyaltyOffer adapt(IPersonalOfferPersistenceEntity model) {
        // A null record yields null rather than an empty offer.
        if (model == null) return null;

        EntityLoyaltyOffer.Builder builder = EntityLoyaltyOffer.Builder.anEntityLoyaltyOffer()
                .channel(model.getChannel())
                .id(model.getOfferId())
                .title(model.getTitle())
                .previewBannerUrl(model.getPreviewBannerUrl())
                .partnerLogoUrl(model.getPartnerLogoUrl())
                .subTitle(model.getSubTitle())
                .eyeCatcherBadge(model.getEyeCatcherBadge())
                .important(getImportant(model));

        return withBadge(builder, model.getBadges(), model.getRemainingTime()).build();
    }

    /**
     * An offer of the available-offers list: it holds no eye-catcher badge nor important info.
     */
    public EntityLoyaltyOffer adapt(IOfferAvailablePersistenceEntity model) {
        if (model == null) return null;

        EntityLoyaltyOffer.Builder builder = EntityLoyaltyOffer.Builder.anEntityLoyaltyOffer()
                .channel(model.getChannel())
                .id(model.getOfferId())
                .title(model.getTitle())
                .previewBannerUrl(model.getPreviewBannerUrl())
                .partnerLogoUrl(model.getPartnerLogoUrl())
                .subTitle(model.getSubTitle());

        return withBadge(builder, model.getBadges(), model.getRemainingTime()).build();
    }

    /**
     * Picks at most one decoration, in a fixed priority: an "interest" badge, then a "super_offer"
     * badge, then the remaining-time countdown, and only when no time is given, the first badge in
     * the list. A time value therefore hides ordinary badges such as "hit" but never the two
     * priority ones. Example: badges ["hit","interest"] with time 3600 give the interest badge;
     * badges ["hit"] with time 3600 give only the countdown.
     */
    private EntityLoyaltyOffer.Builder withBadge(EntityLoyaltyOffer.Builder builder, List<String> badges, Integer remainingTime) {
        if (!UtilCollections.isEmpty(badges) && badges.contains("interest")) {
            builder.badge(getOfferBadge("interest"));
        } else if (!UtilCollections.isEmpty(badges) && badges.contains("super_offer")) {
            builder.badge(getOfferBadge("super_offer"));
        } else {
            if (remainingTime != null) {
                // The time is compared as seconds, so the flag is true below 86,400: 3,600 gives
                // true and 90,000 gives false.
                builder.remainingTimeFormatted(
                        formatter.formatPersonalOfferRemaining(remainingTime),
                        remainingTime < TimeUnit.DAYS.toSeconds(ONE_DAY));
            } else if (!UtilCollections.isEmpty(badges)) {
                // Only the first entry is tried. If it is not one of the known names, the offer
                // gets a null badge even when later entries are known.
                builder.badge(getOfferBadge(badges.get(0)));
            }
        }

        return builder;
    }
}
