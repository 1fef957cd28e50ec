/*
 * Wraps one link string with value-based equality. An instance is built through the nested Builder
 * or filled by assigning the public field directly.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.settings.support;

import java.util.Objects;

public class SettingsSupportFeedbackPersistenceEntity implements ISettingsSupportFeedbackPersistenceEntity {

    public String link;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares classes with getClass rather than instanceof, so a subclass instance never
        // equals this class, even when the link is the same.
        if (o == null || getClass() != o.getClass()) return false;
        var that = (SettingsSupportFeedbackPersistenceEntity) o;
        return Objects.equals(link, that.link);
    }

    @Override
    public String getLink() {
        return link;
    }

    @Override
    public int hashCode() {
        // Matches equals: a null link hashes to 0, and two entities with equal links hash the
        // same.
        return link != null ? link.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "FeedbackLinkPersistenceEntity{" +
                "link='" + link + '\'' +
                '}';
    }

    public static final class Builder {

        private String link;

        private Builder() {
        }

        public static Builder aFeedbackLinkPersistenceEntity() {
            return new Builder();
        }

        /**
         * Copies the staged link, which is null if link(String) was never called.
         */
        public SettingsSupportFeedbackPersistenceEntity build() {
            var feedbackLinkPersistenceEntity = new SettingsSupportFeedbackPersistenceEntity();
            feedbackLinkPersistenceEntity.link = link;
            return feedbackLinkPersistenceEntity;
        }

        public Builder link(String link) {
            this.link = link;
            return this;
        }
    }
}
