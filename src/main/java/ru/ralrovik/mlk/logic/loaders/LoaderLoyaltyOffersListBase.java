/*
 * Turns storage-layer offer records into display entities on top of the summary loader base.
 * prepareOffer copies the plain fields, then hands the half-built entity and the raw record to a
 * lazily created FormatterLoyalty, and finally attaches the badges. Badge codes are mapped to text
 * and colour or drawable resources, and codes that are not recognised are dropped. At most two
 * badges are kept per offer.
 */
package ru.ralrovik.mlk.logic.loaders;

import java.util.ArrayList;
import java.util.List;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityLoyaltyOffer;
import ru.ralrovik.mlk.logic.entities.EntityLoyaltyOfferBadge;
import ru.ralrovik.mlk.logic.formatters.FormatterLoyalty;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyOffer;

abstract class LoaderLoyaltyOffersListBase<E> extends LoaderLoyaltyOffersSummaryBase<E> {

    private static final int MAX_OFFER_BADGE_COUNT = 2;
    private FormatterLoyalty formatter;

    /**
     * A switch on a String calls hashCode on it, so a null badge code throws NullPointerException.
     * An unrecognised code returns null, and the caller skips it.
     */
    private EntityLoyaltyOfferBadge getOfferBadge(String badge) {
        switch (badge) {
            case "new":
                return new EntityLoyaltyOfferBadge(R.string.loyalty_offer_badge_new, R.color.loyalty_offer_badge_new);
            case "hit":
                return new EntityLoyaltyOfferBadge(R.string.loyalty_offer_badge_hit, R.color.loyalty_offer_badge_hit);
            case "best_seller":
                return new EntityLoyaltyOfferBadge(R.string.loyalty_offer_badge_best_seller, R.color.loyalty_offer_badge_best_seller);
            case "best_choice":
                return new EntityLoyaltyOfferBadge(R.string.loyalty_offer_badge_best_choice, R.color.loyalty_offer_badge_best_choice);
            case "super_offer":
                // Only this badge uses the three-argument constructor, which takes a background
                // drawable and an icon instead of a single colour.
                return new EntityLoyaltyOfferBadge(R.string.loyalty_offer_badge_super_offer, R.drawable.loyalty_super_offer_badge_bg, R.drawable.ic_loyalty_super_offer);
            default:
                return null;
        }
    }

    // Keeps only known badges, at most MAX_OFFER_BADGE_COUNT of them
    private List<EntityLoyaltyOfferBadge> prepareOfferBadges(DataEntityLoyaltyOffer offer) {
        List<EntityLoyaltyOfferBadge> badges = new ArrayList<>();
        if (offer != null && offer.hasBadges()) {
            for (String badge : offer.getBadges()) {
                EntityLoyaltyOfferBadge offerBadge = getOfferBadge(badge);
                if (offerBadge != null) {
                    badges.add(offerBadge);
                    // Only kept badges are counted, so for the codes ["hit", "x", "new",
                    // "best_choice"] the result is hit and new, and the loop stops before
                    // best_choice.
                    if (badges.size() == MAX_OFFER_BADGE_COUNT) {
                        break;
                    }
                }
            }
        }

        return badges;
    }

    /**
     * Created on first use and then reused for every offer this loader prepares.
     */
    protected FormatterLoyalty formatter() {
        if (formatter == null) {
            formatter = new FormatterLoyalty();
        }

        return formatter;
    }

    /**
     * The offer must not be null, because its getters are called directly, even though
     * prepareOfferBadges itself accepts null.
     */
    protected EntityLoyaltyOffer prepareOffer(DataEntityLoyaltyOffer offer) {
        EntityLoyaltyOffer result = new EntityLoyaltyOffer();
        result.setChannel(offer.getChannel());
        result.setId(offer.getId());
        result.setTitle(offer.getTitle());
        result.setPreviewBannerUrl(offer.getPreviewBannerUrl());
        result.setBigBannerUrl(offer.getBigBannerUrl());
        result.setPartnerLogoUrl(offer.getPartnerLogoUrl());
        result.setNew(offer.isNew());
        result.setOfferType(offer.getOfferType());
        // Runs after the plain fields are copied, so the formatter sees a filled-in result along
        // with the raw record.
        formatter().formatPersonalOffer(result, offer);
        // Badges are set last, so this list replaces any badges set on the result earlier.
        result.setBadges(prepareOfferBadges(offer));
        return result;
    }
}
