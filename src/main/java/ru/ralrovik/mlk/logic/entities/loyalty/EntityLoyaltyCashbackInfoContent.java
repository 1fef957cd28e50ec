/*
 * Holds a content block of three optional strings: title, button text and a story id. Values enter
 * only through the nested Builder; build() copies them into a fresh instance, and the has-methods
 * check each string with the hasStringValue helper inherited from Entity.
 */
package ru.ralrovik.mlk.logic.entities.loyalty;

import ru.quararo.components.logic.entities.Entity;

public class EntityLoyaltyCashbackInfoContent implements Entity {

    private String title;
    private String textButton;
    private String storyId;

    public String getStoryId() {
        return storyId;
    }

    public String getTextButton() {
        return textButton;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The story id is kept as a plain string with no format check here; hasStoryId is the only
     * guard before getStoryId is used.
     */
    public boolean hasStoryId() {
        return hasStringValue(storyId);
    }

    public boolean hasTextButton() {
        return hasStringValue(textButton);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public static final class Builder {
        private String title;
        private String textButton;
        private String storyId;

        private Builder() {
        }

        public static Builder anEntityLoyaltyCashbackInfoContent() {
            return new Builder();
        }

        /**
         * Each call returns a new instance, and fields never set on the builder reach the entity
         * as null.
         */
        public EntityLoyaltyCashbackInfoContent build() {
            EntityLoyaltyCashbackInfoContent entityLoyaltyCashbackInfoContent = new EntityLoyaltyCashbackInfoContent();
            entityLoyaltyCashbackInfoContent.title = this.title;
            entityLoyaltyCashbackInfoContent.textButton = this.textButton;
            entityLoyaltyCashbackInfoContent.storyId = this.storyId;
            return entityLoyaltyCashbackInfoContent;
        }

        public Builder storyId(String storyId) {
            this.storyId = storyId;
            return this;
        }

        public Builder textButton(String textButton) {
            this.textButton = textButton;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }
    }
}
