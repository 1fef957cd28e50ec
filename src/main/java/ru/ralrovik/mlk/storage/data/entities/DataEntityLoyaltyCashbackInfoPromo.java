/*
 * Promotions section of cashback info: a title, a subtitle and a list of partner image strings.
 * hasPartnerImageList delegates to the inherited hasListValue, and getPartnerImageList returns the
 * stored list rather than a copy.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityLoyaltyCashbackInfoPromo extends BaseEntity {

    private List<String> partnerImageList;
    private String subtitle;
    private String title;

    public List<String> getPartnerImageList() { return partnerImageList; }

    public String getSubtitle() { return subtitle; }

    public String getTitle() { return title; }

    public boolean hasPartnerImageList() { return hasListValue(partnerImageList); }

    public boolean hasSubtitle() { return hasStringValue(subtitle); }

    public boolean hasTitle() { return hasStringValue(title); }
}
