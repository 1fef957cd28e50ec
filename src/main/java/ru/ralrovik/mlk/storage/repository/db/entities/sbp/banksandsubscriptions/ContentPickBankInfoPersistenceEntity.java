/*
 * Stores a title and a hint as one value, filled only through the nested Builder, which copies its
 * two strings into a new instance when build is called. equals and hashCode both use title then
 * hint, so instances that hold equal strings are interchangeable as map keys or set members.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.sbp.banksandsubscriptions;

import java.util.Objects;

public class ContentPickBankInfoPersistenceEntity implements IContentPickBankInfoPersistenceEntity {

    private String hint;

    private String title;


    public ContentPickBankInfoPersistenceEntity() {
    }

    @Override
    @SuppressWarnings({"PMD.IfStmtsMustUseBraces", "PMD.AvoidDeeplyNestedIfStmts"})
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Because the class check uses getClass, instances of subclasses never count as equal to
        // this class, even with matching fields.
        if (obj == null || getClass() != obj.getClass()) return false;
        ContentPickBankInfoPersistenceEntity that = (ContentPickBankInfoPersistenceEntity) obj;
        if (!Objects.equals(title, that.title)) return false;
        if (!Objects.equals(hint, that.hint)) return false;

        return true;
    }

    @Override
    public String getHint() {
        return hint;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        // A null title starts the hash at 0. For example, a null title with hint "a" gives 31*0 +
        // 97 = 97.
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + (hint != null ? hint.hashCode() : 0);
        return result;
    }


    public static final class Builder {

        private String hint;

        private String title;

        private Builder() {
        }

        /**
         * This factory is the only entry point to the private builder constructor.
         */
        public static Builder anContentPickBankInfoPersistenceEntity() {
            return new Builder();
        }

        /**
         * Copies the current builder values into a brand-new entity on every call; fields left
         * unset come out null.
         */
        public ContentPickBankInfoPersistenceEntity build() {
            ContentPickBankInfoPersistenceEntity contentPickBankInfoPersistenceEntity = new ContentPickBankInfoPersistenceEntity();
            contentPickBankInfoPersistenceEntity.title = title;
            contentPickBankInfoPersistenceEntity.hint = hint;
            return contentPickBankInfoPersistenceEntity;
        }

        public Builder hint(String hint) {
            this.hint = hint;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }
    }
}
