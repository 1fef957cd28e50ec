/*
 * Turns loyalty offer data into display decisions: whether an offer has an end date worth showing,
 * which badge and promocode kinds apply, the personal offers summary model, and barcode heights.
 * The methods are independent static helpers that share only the constants. Resource choices come
 * back as R ids for the caller to render. Only getSuperOfferBackground reads outside state, namely
 * the profile status held by ControllerProfile.
 */
package ru.ralrovik.mlk.logic.helpers;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntityLoyaltyOfferBadge;
import ru.ralrovik.mlk.logic.entities.EntityLoyaltyOffersSummary;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariff;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyOffer;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyOfferDetailed;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyPartnerOfferDetailed;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyOffersSummary;
import ru.ralrovik.mlk.storage.data.formatters.DataFormatterDateApi;

public class HelperLoyalty {

    private static final int MAX_SUBSCRIPTION_COUNT = 99;
    private static final int MAX_OFFER_BADGE_COUNT = 2;

    /**
     * A date counts only when formatting the end date with DataFormatterDateApi gives a non-empty
     * dative form; a null offer gives false.
     */
    public static boolean hasOfferDate(DataEntityLoyaltyOffer offer) {
        return offer != null && offer.hasEndDate() && !TextUtils.isEmpty(new DataFormatterDateApi().format(offer.getEndDate()).dative());
    }

    public static boolean hasOfferDate(DataEntityLoyaltyOfferDetailed offer) {
        return offer != null && offer.hasEndDate() && !TextUtils.isEmpty(new DataFormatterDateApi().format(offer.getEndDate()).dative());
    }

    /**
     * The partner offer shows its end date as dd.MM.yyyy, so that form must be non-empty.
     */
    public static boolean hasPartnerOfferDate(DataEntityLoyaltyPartnerOfferDetailed offer) {
        return offer != null && offer.hasEndDateFormatted() && !TextUtils.isEmpty(offer.getEndDateFormatted().ddMMyyyy());
    }

    /**
     * Exclusive profile status picks the exclusive background; every other status gets the
     * standard one.
     */
    public static int getSuperOfferBackground() {
        return ControllerProfile.isActiveStatusExclusive() ?
                R.drawable.loyalty_super_offer_exclusive_bg
                : R.drawable.loyalty_super_offer_bg;
    }

    /**
     * Only the exact string matches, and null gives false because equals is called on the literal.
     */
    public static boolean isQrPromocode(String codeType) {
        return "model-2".equals(codeType);
    }

    public static boolean isTextPromocode(String codeType) {
        return "text".equals(codeType);
    }

    /**
     * The count must be above 1, so a count of exactly 1 shows no badge.
     */
    public static boolean hasGameBadge(Integer newCount) {
        return newCount != null && newCount > 1;
    }

    public static boolean offerHasTariffBillingInfo(EntityTariff tariff) {
        return tariff != null && tariff.hasRatePlan() && tariff.getRatePlan().hasCost();
    }

    /**
     * Walks badge types in order, skipping unknown ones, and stops once two known badges are
     * collected; e.g. ["hit", "x", "new", "best_choice"] gives hit and new.
     */
    public static List<EntityLoyaltyOfferBadge> prepareOfferBadges(DataEntityLoyaltyOffer offer) {
        List<EntityLoyaltyOfferBadge> badges = new ArrayList<>();

        if (offer != null && offer.hasBadges()) {
            for (String badgeType : offer.getBadges()) {
                EntityLoyaltyOfferBadge offerBadge = getOfferBadge(badgeType);

                if (offerBadge != null) {
                    badges.add(offerBadge);
                }

                // Checked after each add, so the list never grows past two.
                if (badges.size() == MAX_OFFER_BADGE_COUNT) {
                    break;
                }
            }
        }

        return badges;
    }

    /**
     * Unknown types give null, and a null type throws NullPointerException in the String switch.
     */
    private static EntityLoyaltyOfferBadge getOfferBadge(String type) {
        switch (type) {
            case "best_choice":
                return new EntityLoyaltyOfferBadge(
                        R.string.loyalty_offer_badge_best_choice,
                        R.color.loyalty_offer_badge_best_choice
                );

            case "best_seller":
                return new EntityLoyaltyOfferBadge(
                        R.string.loyalty_offer_badge_best_seller,
                        R.color.loyalty_offer_badge_best_seller
                );

            case "hit":
                return new EntityLoyaltyOfferBadge(
                        R.string.loyalty_offer_badge_hit,
                        R.color.loyalty_offer_badge_hit
                );

            case "new":
                return new EntityLoyaltyOfferBadge(
                        R.string.loyalty_offer_badge_new,
                        R.color.loyalty_offer_badge_new
                );

            // Unlike the others, this badge takes a drawable background and an icon instead of a
            // color.
            case "super_offer":
                return new EntityLoyaltyOfferBadge(
                        R.string.loyalty_offer_badge_super_offer,
                        R.drawable.loyalty_super_offer_badge_bg,
                        R.drawable.ic_loyalty_super_offer
                );
        }

        return null;
    }

    /**
     * offersSummary must be non-null; each flag is a count checked against zero.
     */
    public static EntityLoyaltyOffersSummary preparePersonalOffer(DataEntityLoyaltyOffersSummary offersSummary, boolean superOfferAvailable) {
        EntityLoyaltyOffersSummary model = new EntityLoyaltyOffersSummary();

        model.setShowBadge(offersSummary.getAllNewOffersCount() > 0);
        model.setSuperOfferAvailable(superOfferAvailable && offersSummary.getNewSuperOfferCount() > 0);
        // The game count text is the raw new count, so it is "0" when there are none.
        model.setGameCount(String.valueOf(offersSummary.getNewCount()));
        model.setGameAvailable(offersSummary.getNewCount() > 0);
        model.setOffersCount(offersSummary.getCount());
        model.setOffersAvailable(offersSummary.getCount() > 0);
        model.setSubscriptionOffersAvailable(offersSummary.getSubscriptionCount() > 0);

        // The text is set only for a positive count and is capped at 99; e.g. 150 gives "99".
        // Otherwise it stays unset.
        if (offersSummary.getNewSubscriptionCount() > 0) {
            model.setNewSubscriptionOffers(String.valueOf(Math.min(offersSummary.getNewSubscriptionCount(), MAX_SUBSCRIPTION_COUNT)));
        }

        model.setMarathonGameAvailable(offersSummary.getNewMarathonCount() > 0);
        model.setMarathonRewardAvailable(offersSummary.getOpenMarathonCount() > 0);

        model.setMarathonSummary(offersSummary.getPresentMarathon());

        return model;
    }

    // Height derived from the width by the aspect ratio of the barcode type
    public static int getBarcodeHeight(int width, String barcodeType) {
        int height;
        Double ratio;

        // Any other type, QR included, uses ratio 1, so height equals width; a null type throws.
        switch (barcodeType) {
            case "code-128":
                ratio = BARCODE_RATIO_CODE_128;
                break;

            case "ean-13":
            case "ean-8":
                ratio = BARCODE_RATIO_EAN;
                break;

            default:
                ratio = BARCODE_RATIO_QR;
                break;
        }

        // The division is truncated toward zero; e.g. width 663 for code-128 gives 100, and width
        // 300 for EAN gives 211.
        height = (int) (width / ratio);

        return height;
    }

    /**
     * Width-to-height ratios, read by getBarcodeHeight.
     */
    private static final double BARCODE_RATIO_CODE_128 = 6.63;
    private static final double BARCODE_RATIO_EAN = 1.42;
    private static final double BARCODE_RATIO_QR = 1d;
}
