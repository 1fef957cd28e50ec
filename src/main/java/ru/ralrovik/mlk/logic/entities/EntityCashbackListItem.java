/*
 * Holds one reward category for display: its texts, images, link, sort order, an optional active
 * message and two lists of sub-items. String fields are tested with the inherited hasStringValue,
 * lists with hasListValue, and activeMessage with a null check. The three category flags start
 * false and can only be switched on.
 */
package ru.ralrovik.mlk.logic.entities;
import ru.quararo.components.logic.entities.EntityString;

import java.util.List;

public class EntityCashbackListItem extends Entity {
    /**
     * The setters for these flags take no argument and only set true, so once an item is marked it
     * cannot be unmarked; a new item is needed.
     */
    private boolean isActiveCategory;
    private boolean isFirstCategory;
    private boolean isSliderCategory;
    private String id;
    private String title;
    private String longDesc;
    private String subtitle;
    private String image;
    private String detailPageImage;
    private String link;
    /**
     * A plain int with no has method, so an order that was never set reads as 0 and cannot be told
     * apart from an explicit 0.
     */
    private int order;
    private EntityString activeMessage;
    /**
     * rewards and sliderRewards hold separate sub-item lists. setSliderRewards fills the second
     * one even though its parameter is named subItems.
     */
    private List<EntityCashbackListSubItem> rewards;
    private List<EntityCashbackListSubItem> sliderRewards;


    public EntityString getActiveMessage() {
        return activeMessage;
    }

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

    public int getOrder() {
        return order;
    }

    public List<EntityCashbackListSubItem> getRewards() {
        return rewards;
    }

    public List<EntityCashbackListSubItem> getSliderRewards() {
        return sliderRewards;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Only a null check, since activeMessage is an EntityString object rather than text.
     */
    public boolean hasActiveMessage() {
        return activeMessage != null;
    }

    public boolean hasDetailPageImage() {
        return hasStringValue(detailPageImage);
    }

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

    public boolean isActiveCategory() {
        return isActiveCategory;
    }

    public boolean isFirstCategory() {
        return isFirstCategory;
    }

    public boolean isSliderCategory() {
        return isSliderCategory;
    }

    /**
     * Sets the flag to true; calling it again has no further effect.
     */
    public void setActiveCategory() {
         isActiveCategory = true;
    }

    public void setActiveMessage(EntityString activeMessage) {
        this.activeMessage = activeMessage;
    }

    public void setDetailPageImage(String detailPageImage) {
        this.detailPageImage = detailPageImage;
    }

    public void setFirstCategory() {
        isFirstCategory = true;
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

    /**
     * Accepts any int, negative values included; no range is enforced here.
     */
    public void setOrder(int order) {
        this.order = order;
    }

    public void setRewards(List<EntityCashbackListSubItem> rewards) {
        this.rewards = rewards;
    }

    public void setSliderCategory() {
        isSliderCategory = true;

    }

    public void setSliderRewards(List<EntityCashbackListSubItem> subItems) {
        this.sliderRewards = subItems;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
