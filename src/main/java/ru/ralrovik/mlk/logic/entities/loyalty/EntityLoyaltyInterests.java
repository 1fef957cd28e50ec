/*
 * Holds an interests section: a title, a styled subtitle, a story id, a flat list of interests and
 * a list of interest groups. A Builder sets each value and build() copies them into a new
 * instance. Each has-check delegates to a default method of Entity, so callers use it to decide
 * whether to show a part.
 */
package ru.ralrovik.mlk.logic.entities.loyalty;

import android.text.Spannable;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityLoyaltyInterests implements Entity {

    private Spannable subtitle;

    /**
     * The flat list and the grouped list are set separately; nothing here derives one from the
     * other, so keeping them consistent is up to the code that builds the entity.
     */
    private List<EntityLoyaltyInterest> interests;
    private List<List<EntityLoyaltyInterest>> groupedInterests;
    private String title;
    private String storyId;

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public Spannable getSubTitle() {
        return subtitle;
    }

    /**
     * The subtitle is a Spannable, so styling is kept, and it goes through the same hasStringValue
     * check as the plain strings.
     */
    public boolean hasSubTitle() {
        return hasStringValue(subtitle);
    }

    public String getStoryId() {
        return storyId;
    }

    public boolean hasStoryId() {
        return hasStringValue(storyId);
    }

    public List<EntityLoyaltyInterest> getInterests() {
        return interests;
    }

    /**
     * Both list checks use hasListValue from Entity; the getters return the stored lists
     * themselves.
     */
    public boolean hasInterests() {
        return hasListValue(interests);
    }

    public List<List<EntityLoyaltyInterest>> getGroupedInterests() {
        return groupedInterests;
    }

    public boolean hasGroupedInterests() {
        return hasListValue(groupedInterests);
    }

    public static final class Builder {
        private String title;
        private Spannable subtitle;
        private String storyId;

        private List<EntityLoyaltyInterest> interests;
        private List<List<EntityLoyaltyInterest>> groupedInterests;

        /**
         * Static factory for chained setup; each setter returns the same Builder.
         */
        public static Builder anEntityLoyaltyInterests() {
            return new Builder();
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder subtitle(Spannable subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder storyId(String storyId) {
            this.storyId = storyId;
            return this;
        }

        public Builder interests(List<EntityLoyaltyInterest> interests) {
            this.interests = interests;
            return this;
        }

        public Builder groupedInterests(List<List<EntityLoyaltyInterest>> groupedInterests) {
            this.groupedInterests = groupedInterests;
            return this;
        }

        /**
         * Lists are assigned by reference, so changes later made to a list passed in also show in
         * the built entity.
         */
        public EntityLoyaltyInterests build() {
            EntityLoyaltyInterests entityLoyaltyInterests = new EntityLoyaltyInterests();
            entityLoyaltyInterests.title = this.title;
            entityLoyaltyInterests.subtitle = this.subtitle;
            entityLoyaltyInterests.storyId = this.storyId;

            entityLoyaltyInterests.interests = this.interests;
            entityLoyaltyInterests.groupedInterests = this.groupedInterests;
            return entityLoyaltyInterests;
        }
    }
}
