/*
 * Holds a title and subtitle pair that the nested Builder fills and then copies into a new
 * instance in build. The outer class has no setters, and the public no-arg constructor leaves both
 * fields null. equals and hashCode read the same two fields, so two instances built from equal
 * strings, including both null, compare equal and hash alike.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.sbp.banksandsubscriptions;

import java.util.Objects;

public class ContentPayConfirmationInfoPersistenceEntity implements IContentPayConfirmationInfoPersistenceEntity {

    private String subtitle;

    private String title;


    public ContentPayConfirmationInfoPersistenceEntity() {
    }

    @Override
    @SuppressWarnings({"PMD.IfStmtsMustUseBraces", "PMD.AvoidDeeplyNestedIfStmts"})
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Comparing getClass instead of using instanceof means a subclass instance never equals an
        // instance of this class, even when the fields match.
        if (obj == null || getClass() != obj.getClass()) return false;
        ContentPayConfirmationInfoPersistenceEntity that = (ContentPayConfirmationInfoPersistenceEntity) obj;
        if (!Objects.equals(title, that.title)) return false;
        if (!Objects.equals(subtitle, that.subtitle)) return false;

        return true;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override @SuppressWarnings("PMD.AvoidLiteralsInIfCondition")
    public int hashCode() {
        // A null field adds 0. For example, title "a" (hash 97) with a null subtitle gives 97,
        // then 31*97 + 0 = 3007.
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
        return result;
    }


    public static final class Builder {

        private String subtitle;

        private String title;

        /**
         * The constructor is private, so the static factory below is the only way to get a
         * builder.
         */
        private Builder() {
        }

        public static Builder anContentPayConfirmationInfoPersistenceEntity() {
            return new Builder();
        }

        /**
         * Each call makes a fresh entity from the builder's current values, so one builder can
         * produce several instances; any field never set stays null.
         */
        public ContentPayConfirmationInfoPersistenceEntity build() {
            ContentPayConfirmationInfoPersistenceEntity contentPayConfirmationInfoPersistenceEntity = new ContentPayConfirmationInfoPersistenceEntity();
            contentPayConfirmationInfoPersistenceEntity.title = title;
            contentPayConfirmationInfoPersistenceEntity.subtitle = subtitle;
            return contentPayConfirmationInfoPersistenceEntity;
        }

        public Builder subtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }
    }
}
