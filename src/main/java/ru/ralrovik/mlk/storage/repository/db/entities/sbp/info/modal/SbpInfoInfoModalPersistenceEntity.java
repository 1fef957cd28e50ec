/*
 * Holds a modal entry's text and priority. It can be created only through the nested Builder,
 * since the class has no setters.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.sbp.info.modal;

public class SbpInfoInfoModalPersistenceEntity implements ISbpInfoInfoModalPersistenceEntity {

    private String text;
    private int priority;

    @Override
    public int getPriority() {
        return priority;
    }

    @Override
    public String getText() {
        return text;
    }

    public static final class Builder {

        private String text;
        /**
         * Defaults to 0 when priority(int) is never called, so an unset priority cannot be told
         * apart from an explicit 0.
         */
        private int priority;

        private Builder() {
        }

        public static Builder anSbpInfoInfoModalPersistenceEntity() {
            return new Builder();
        }

        /**
         * Copies both staged values onto a new entity, so calling it again yields a separate
         * instance with the same values.
         */
        public SbpInfoInfoModalPersistenceEntity build() {
            var entity = new SbpInfoInfoModalPersistenceEntity();
            entity.text = text;
            entity.priority = priority;
            return entity;
        }

        public Builder priority(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }
    }
}
