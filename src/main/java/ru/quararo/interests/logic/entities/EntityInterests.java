/*
 * Holds the interests screen content: a title, a formatted subtitle, a story id, the flat list of
 * interests and the same interests split into groups. Instances are filled only through the nested
 * Builder, since the fields are private and have no setters; the has methods let callers check for
 * a usable value through the inherited Entity helpers instead of testing for null directly.
 */
package ru.quararo.interests.logic.entities;

import android.text.Spannable;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityInterests implements Entity {

    private String title;
    private Spannable subtitle;
    private String storyId;
    private List<EntityInterest> interests;
    /**
     * Groups of the flat list; when built by EntityInterestsAdapter each group is a subList view
     * of interests, so structurally changing interests can invalidate them.
     */
    private List<List<EntityInterest>> groupedInterests;

    public List<List<EntityInterest>> getGroupedInterests() {
        return groupedInterests;
    }

    public List<EntityInterest> getInterests() {
        return interests;
    }

    public String getStoryId() {
        return storyId;
    }

    public Spannable getSubTitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasGroupedInterests() {
        return hasListValue(groupedInterests);
    }

    public boolean hasInterests() {
        return hasListValue(interests);
    }

    public boolean hasStoryId() {
        return hasStringValue(storyId);
    }

    public boolean hasSubTitle() {
        // The subtitle is a Spannable, yet it goes through the same string check as the plain-text
        // fields.
        return hasStringValue(subtitle);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public static final class Builder {

        private String title;
        private Spannable subtitle;
        private String storyId;
        private List<EntityInterest> interests;
        private List<List<EntityInterest>> groupedInterests;

        public static Builder anEntityInterests() {
            return new Builder();
        }

        /**
         * Each build creates a new entity holding the builder's current references, so lists
         * passed in are shared, not copied.
         */
        public EntityInterests build() {
            EntityInterests entityInterests = new EntityInterests();
            entityInterests.title = title;
            entityInterests.subtitle = subtitle;
            entityInterests.storyId = storyId;
            entityInterests.interests = interests;
            entityInterests.groupedInterests = groupedInterests;
            return entityInterests;
        }

        public Builder groupedInterests(List<List<EntityInterest>> groupedInterests) {
            this.groupedInterests = groupedInterests;
            return this;
        }

        public Builder interests(List<EntityInterest> interests) {
            this.interests = interests;
            return this;
        }

        public Builder storyId(String storyId) {
            this.storyId = storyId;
            return this;
        }

        public Builder subtitle(Spannable subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }
    }
}
