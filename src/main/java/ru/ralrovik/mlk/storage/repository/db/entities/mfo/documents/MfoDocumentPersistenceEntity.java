/*
 * Holds one document link, a URL and a button label, as public fields behind the @NonNull
 * accessors of its interface, with value-based equality over both fields. Instances come from the
 * nested Builder, whose build copies both strings onto a new entity. It does not extend
 * BaseDbEntity, so it carries no msisdn or cache fields of its own.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.mfo.documents;

import androidx.annotation.NonNull;

import java.util.Objects;

public class MfoDocumentPersistenceEntity implements IMfoDocumentPersistenceEntity {

    public String url;
    public String buttonText;

    @NonNull
    @Override
    public String url() {
        return url;
    }

    @NonNull
    @Override
    public String buttonText() {
        return buttonText;
    }

    /**
     * Two links are equal when they are the same class and both url and buttonText match, with
     * null matching null through Objects.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MfoDocumentPersistenceEntity that = (MfoDocumentPersistenceEntity) o;
        return Objects.equals(url, that.url) &&
                Objects.equals(buttonText, that.buttonText);
    }

    /**
     * Uses the same two fields as equals, so equal links hash alike; this lets the list wrapper's
     * hash and equality depend on element content.
     */
    @Override
    public int hashCode() {
        return Objects.hash(url, buttonText);
    }

    /**
     * Obtain it through anMfoDocumentPersistenceEntity, set url and buttonText, then build; any
     * field left unset stays null in the result.
     */
    public static class Builder {

        public String url;
        public String buttonText;

        private Builder() {
        }

        public static Builder anMfoDocumentPersistenceEntity() {
            return new Builder();
        }

        public MfoDocumentPersistenceEntity build() {
            MfoDocumentPersistenceEntity mfoDocumentPersistenceEntity = new MfoDocumentPersistenceEntity();
            mfoDocumentPersistenceEntity.url = url;
            mfoDocumentPersistenceEntity.buttonText = buttonText;
            return mfoDocumentPersistenceEntity;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder buttonText(String buttonText) {
            this.buttonText = buttonText;
            return this;
        }
    }
}
