/*
 * Holds a super offer's story id and link. Each has a presence check through the inherited
 * hasStringValue helper.
 */
package ru.ralrovik.mlk.logic.entities;

public class EntityLoyaltySuperOffer extends Entity {

    private String storyId;
    private String link;

    public String getLink() {
        return link;
    }

    public String getStoryId() {
        return storyId;
    }

    public boolean hasLink() {
        return hasStringValue(link);
    }

    public boolean hasStoryId() {
        return hasStringValue(storyId);
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setStoryId(String storyId) {
        this.storyId = storyId;
    }
}
