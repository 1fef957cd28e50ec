/*
 * Holds an info block that can be filled only through the nested Builder, because the class has no
 * setters. In build() the Builder copies each staged value onto a fresh instance, so the fields
 * stay as built.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.sbp.info;

import java.util.List;

import ru.ralrovik.mlk.storage.repository.db.entities.sbp.info.modal.SbpInfoInfoModalPersistenceEntity;

public class SbpInfoInfoPersistenceEntity implements ISbpInfoInfoPersistenceEntity {

    private String buttonText;
    private String title;
    /**
     * Holds the very list reference handed to the builder, and getModal returns it unchanged, so
     * later changes to that list show through the entity.
     */
    private List<SbpInfoInfoModalPersistenceEntity> modal;
    private String storiesId;

    @Override
    public String getButtonText() {
        return buttonText;
    }

    @Override
    public List<SbpInfoInfoModalPersistenceEntity> getModal() {
        return modal;
    }

    @Override
    public String getStoriesId() {
        return storiesId;
    }

    @Override
    public String getTitle() {
        return title;
    }

    /**
     * Staged values start as null, so any setter left uncalled leaves the matching entity field
     * null.
     */
    public static final class Builder {

        private String buttonText;
        private String title;
        private List<SbpInfoInfoModalPersistenceEntity> modal;
        private String storiesId;

        private Builder() {
        }

        public static Builder anSbpInfoInfoPersistenceEntity() {
            return new Builder();
        }

        /**
         * Each call creates a new entity, so one builder can produce several entities that share
         * the same modal list reference.
         */
        public SbpInfoInfoPersistenceEntity build() {
            var entity = new SbpInfoInfoPersistenceEntity();
            entity.buttonText = buttonText;
            entity.title = title;
            entity.modal = modal;
            entity.storiesId = storiesId;
            return entity;
        }

        public Builder buttonText(String buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        public Builder modal(List<SbpInfoInfoModalPersistenceEntity> modal) {
            this.modal = modal;
            return this;
        }

        public Builder storiesId(String storiesId) {
            this.storiesId = storiesId;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }
    }
}
