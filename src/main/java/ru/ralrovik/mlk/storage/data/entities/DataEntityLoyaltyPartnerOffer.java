/*
 * A read-only partner offer entry made of ten strings, a boxed priority and a primitive flag. Each
 * string has a hasStringValue check and the priority has a null check, so a caller can render just
 * the parts that came back. Nothing here sorts, compares or validates the entries.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A partner's loyalty offer of the partner offers list.
 */
public class DataEntityLoyaltyPartnerOffer extends BaseEntity {

    private String offerId;
    private String type;
    private String channel;
    private String title;
    private String partnerName;
    private String partnerLogo;
    private String bannerSmall;
    /**
     * Start and end dates are kept as text, with no parsing, ordering check or time zone handling
     * here.
     */
    private String startDate;
    private String endDate;
    private String feedback1Url;
    /**
     * Boxed so that a missing priority stays null. hasPriority is a plain null test, so 0 counts
     * as present.
     */
    private Integer priority;
    /**
     * Primitive, so it reads false unless assigned, and it has no presence check.
     */
    private boolean promo;

    public String getOfferId() {
        return offerId;
    }

    public boolean hasOfferId() {
        return hasStringValue(offerId);
    }

    public String getType() {
        return type;
    }

    public boolean hasType() {
        return hasStringValue(type);
    }

    public String getChannel() {
        return channel;
    }

    public boolean hasChannel() {
        return hasStringValue(channel);
    }

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public String getPartnerName() {
        return partnerName;
    }

    public boolean hasPartnerName() {
        return hasStringValue(partnerName);
    }

    public String getPartnerLogo() {
        return partnerLogo;
    }

    public boolean hasPartnerLogo() {
        return hasStringValue(partnerLogo);
    }

    public String getBannerSmall() {
        return bannerSmall;
    }

    public boolean hasBannerSmall() {
        return hasStringValue(bannerSmall);
    }

    public String getStartDate() {
        return startDate;
    }

    public boolean hasStartDate() {
        return hasStringValue(startDate);
    }

    public String getEndDate() {
        return endDate;
    }

    public boolean hasEndDate() {
        return hasStringValue(endDate);
    }

    public String getFeedback1Url() {
        return feedback1Url;
    }

    public boolean hasFeedback1Url() {
        return hasStringValue(feedback1Url);
    }

    public Integer getPriority() {
        return priority;
    }

    public boolean hasPriority() {
        return priority != null;
    }

    public boolean isPromo() {
        return promo;
    }
}
