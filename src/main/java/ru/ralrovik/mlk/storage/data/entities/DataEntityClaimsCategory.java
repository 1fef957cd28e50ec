/*
 * Groups claims under a category with a name, a type and a display order. The public accessors use
 * claim naming over the inquiry-named fields. The nested claims list can be read and checked but
 * has no setter here.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityClaimsCategory extends BaseEntity {

    /**
     * A primitive int that reads as 0 when unset, so an unset category cannot be told apart from
     * one that is explicitly ordered at 0.
     */
    private int displayedOrder;
    private String inquiryName;
    private String inquiryType;
    private List<DataEntityClaim> items;

    public String getClaimName() {
        return inquiryName;
    }

    public String getClaimType() {
        return inquiryType;
    }

    /**
     * Returns the items field; this is a list of DataEntityClaim, not of further categories.
     */
    public List<DataEntityClaim> getClaims() {
        return items;
    }

    public int getDisplayedOrder() {
        return displayedOrder;
    }

    public boolean hasClaimName() {
        return hasStringValue(inquiryName);
    }

    public boolean hasClaimType() {
        return hasStringValue(inquiryType);
    }

    public boolean hasClaims() {
        return hasListValue(items);
    }

    public void setClaimName(String inquiryName) {
        this.inquiryName = inquiryName;
    }

    public void setClaimType(String inquiryType) {
        this.inquiryType = inquiryType;
    }

    public void setDisplayedOrder(int displayedOrder) {
        this.displayedOrder = displayedOrder;
    }
}
