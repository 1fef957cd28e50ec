/*
 * Describes one node of the cashback list: text, image, link and price strings, a display order,
 * an availability flag, and two lists of nodes of the same type, so items nest into a tree of
 * categories and rewards. Strings use hasStringValue and the lists use hasListValue.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

/**
 * An item of the cashback list (a category, or one of its rewards).
 */
public class DataEntityCashbackListSubItem extends BaseEntity {

    private String id;
    private String name;
    private String title;
    private String subtitle;
    private String image;
    private String detailPageImage;
    private String link;
    private String longDesc;
    private String fullDesc;
    /**
     * Kept as text; nothing here parses it as an amount.
     */
    private String price;
    /**
     * Primitive int, so it reads 0 when never set; nothing here sorts by it or checks it for
     * duplicates.
     */
    private int order;
    /**
     * Primitive boolean, false unless set.
     */
    private boolean available;
    /**
     * Both lists hold items of this same type, so a reward can carry its own rewards; the getters
     * return the stored lists themselves.
     */
    private List<DataEntityCashbackListSubItem> rewards;
    /**
     * A separate list from rewards; nothing here requires its items to also appear in rewards.
     */
    private List<DataEntityCashbackListSubItem> sliderRewards;

    public String getId() {
        return id;
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    public String getName() {
        return name;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean hasSubtitle() {
        return hasStringValue(subtitle);
    }

    public String getImage() {
        return image;
    }

    public boolean hasImage() {
        return hasStringValue(image);
    }

    public String getDetailPageImage() {
        return detailPageImage;
    }

    public boolean hasDetailPageImage() {
        return hasStringValue(detailPageImage);
    }

    public String getLink() {
        return link;
    }

    public boolean hasLink() {
        return hasStringValue(link);
    }

    public String getLongDesc() {
        return longDesc;
    }

    public boolean hasLongDesc() {
        return hasStringValue(longDesc);
    }

    public String getFullDesc() {
        return fullDesc;
    }

    public boolean hasFullDesc() {
        return hasStringValue(fullDesc);
    }

    public String getPrice() {
        return price;
    }

    public boolean hasPrice() {
        return hasStringValue(price);
    }

    public int getOrder() {
        return order;
    }

    public boolean isAvailable() {
        return available;
    }

    public List<DataEntityCashbackListSubItem> getRewards() {
        return rewards;
    }

    public boolean hasRewards() {
        return hasListValue(rewards);
    }

    public List<DataEntityCashbackListSubItem> getSliderRewards() {
        return sliderRewards;
    }

    public boolean hasSliderRewards() {
        return hasListValue(sliderRewards);
    }
}
