/*
 * One reward category in the cashback list: an id, a title and subtitle, a long description, two
 * images, a link, a sort position, and two lists of sub-items. DataEntityCashbackList holds lists
 * of these items, and each item in turn holds lists of DataEntityCashbackListSubItem. The string
 * fields get has-checks through hasStringValue and the two lists through hasListValue; order has
 * no has-check.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityCashbackListItem extends BaseEntity {

    private String detailPageImage;
    private String id;
    private String image;
    private String link;
    private String longDesc;
    /**
     * A primitive int, so an unset order reads as 0 and cannot be told apart from an explicit 0;
     * nothing in this class sorts by it.
     */
    private int order;
    /**
     * Two independent sub-item lists, one for the regular rewards and one for the slider; each is
     * null until set, so test it with hasRewards or hasSliderRewards before iterating.
     */
    private List<DataEntityCashbackListSubItem> rewards;
    private List<DataEntityCashbackListSubItem> sliderRewards;
    private String subtitle;
    private String title;

    public String getDetailPageImage() {
        return detailPageImage;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public String getLongDesc() {
        return longDesc;
    }

    /**
     * Returned as is; any ordering of items by this value has to be done by the caller.
     */
    public int getOrder() {
        return order;
    }

    public List<DataEntityCashbackListSubItem> getRewards() {
        return rewards;
    }

    public List<DataEntityCashbackListSubItem> getSliderRewards() {
        return sliderRewards;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasDetailPageImage() {
        return hasStringValue(detailPageImage);
    }

    /**
     * The id is a string and may be absent; hasId applies the same inherited rule as the other
     * text fields.
     */
    public boolean hasId() {
        return hasStringValue(id);
    }

    public boolean hasImage() {
        return hasStringValue(image);
    }

    public boolean hasLink() {
        return hasStringValue(link);
    }

    public boolean hasLongDesc() {
        return hasStringValue(longDesc);
    }

    public boolean hasRewards() {
        return hasListValue(rewards);
    }

    public boolean hasSliderRewards() {
        return hasListValue(sliderRewards);
    }

    public boolean hasSubtitle() {
        return hasStringValue(subtitle);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public void setDetailPageImage(String detailPageImage) {
        this.detailPageImage = detailPageImage;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLongDesc(String longDesc) {
        this.longDesc = longDesc;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setRewards(List<DataEntityCashbackListSubItem> rewards) {
        this.rewards = rewards;
    }

    public void setSliderRewards(List<DataEntityCashbackListSubItem> sliderRewards) {
        this.sliderRewards = sliderRewards;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
