/*
 * Wraps a list of document link entities behind the documents accessor of its interface and builds
 * it through a nested Builder. Equality delegates to UtilCollections.equal on the two lists, while
 * the hash comes from Objects.hash over the list, which draws on each element's own hashCode. The
 * builder stores the caller's list reference rather than a copy, so anyone still holding that list
 * sees, and can cause, changes in the built entity.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.mfo.documents;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Objects;

import ru.zenbeno.utils.collections.UtilCollections;

public class MfoDocumentsPersistenceEntity implements IMfoDocumentsPersistenceEntity {

    /**
     * Public and assignable directly; the accessor returns this reference itself, so callers that
     * modify the returned list modify this entity.
     */
    public List<MfoDocumentPersistenceEntity> documents;

    @NonNull
    @Override
    public List<MfoDocumentPersistenceEntity> documents() {
        return documents;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MfoDocumentsPersistenceEntity that = (MfoDocumentsPersistenceEntity) o;
        // List comparison is handed to UtilCollections.equal, after the same-class check above has
        // already ruled out null and subclass arguments.
        return UtilCollections.equal(documents, that.documents);
    }

    @Override
    public int hashCode() {
        // Objects.hash wraps the list in a one-element array, so a null list and an empty list
        // produce different hash codes.
        return Objects.hash(documents);
    }

    public static class Builder {

        public List<MfoDocumentPersistenceEntity> documents;

        private Builder() {
        }

        public static Builder anMfoDocumentsPersistenceEntity() {
            return new Builder();
        }

        public MfoDocumentsPersistenceEntity build() {
            MfoDocumentsPersistenceEntity mfoDocumentsPersistenceEntity = new MfoDocumentsPersistenceEntity();
            // The list object is shared rather than copied, so the entity and the builder point at
            // the same list after build.
            mfoDocumentsPersistenceEntity.documents = documents;
            return mfoDocumentsPersistenceEntity;
        }

        public Builder documents(List<MfoDocumentPersistenceEntity> documents) {
            this.documents = documents;
            return this;
        }
    }
}
