/*
 * Describes one home internet option: its id, title, footnote, link, price and list of badges.
 * Each field has a getter, a has-method and a setter. The list and the strings go through the
 * inherited helpers, and the price through a null check.
 */
package ru.quararo.tariffs.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTariffHomeInternetOption extends BaseEntity {

    private List<DataEntityTariffHomeInternetBadge> badges;

    private String footnote;

    private String link;

    private String optionId;

    /**
     * Uses the home internet price type, not the rate plan price type that configurable options
     * carry.
     */
    private DataEntityTariffHomeInternetPrice price;

    private String title;

    public List<DataEntityTariffHomeInternetBadge> getBadges() {
        return badges;
    }

    public String getFootnote() {
        return footnote;
    }

    public String getLink() {
        return link;
    }

    public String getOptionId() {
        return optionId;
    }

    public DataEntityTariffHomeInternetPrice getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasBadges() {
        return hasListValue(badges);
    }

    /**
     * The capital N in hasFootNote differs from getFootnote and setFootnote, so search for both
     * spellings when renaming.
     */
    public boolean hasFootNote() {
        return hasStringValue(footnote);
    }

    public boolean hasLink() {
        return hasStringValue(link);
    }

    public boolean hasOptionId() {
        return hasStringValue(optionId);
    }

    public boolean hasPrice() {
        return price != null;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    /**
     * Keeps the caller's list reference; no copy is made.
     */
    public void setBadges(List<DataEntityTariffHomeInternetBadge> badges) {
        this.badges = badges;
    }

    public void setFootnote(String footnote) {
        this.footnote = footnote;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public void setPrice(DataEntityTariffHomeInternetPrice price) {
        this.price = price;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
