/*
 * Holds the status, description and message of a quick pay check as private strings that only the
 * Builder can set. Callers read them through the three accessors. equals and hashCode cover all
 * three values, so two checks with the same strings are interchangeable as map keys or set
 * members.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.sbp;

import java.util.Objects;

public class SbpQuickPayCheckStatusPersistenceEntity implements ISbpQuickPayCheckStatusPersistenceEntity {

    /**
     * The three strings carry no format check. Any value, including null, passes straight through
     * from the Builder.
     */
    private String status;
    private String statusDescription;
    private String statusMessage;

    /**
     * Requires the exact class. The three strings are compared null-safely, so two nulls count as
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SbpQuickPayCheckStatusPersistenceEntity that = (SbpQuickPayCheckStatusPersistenceEntity) o;
        if (!Objects.equals(status, that.status)) return false;
        if (!Objects.equals(statusDescription, that.statusDescription))
            return false;
        return Objects.equals(statusMessage, that.statusMessage);
    }

    /**
     * Built from status, then statusDescription, then statusMessage, multiplying by 31 at each
     * step and counting null as 0. For example, status hash s and description hash d with a null
     * message give (31 * s + d) * 31.
     */
    @Override
    public int hashCode() {
        int result = status != null ? status.hashCode() : 0;
        result = 31 * result + (statusDescription != null ? statusDescription.hashCode() : 0);
        result = 31 * result + (statusMessage != null ? statusMessage.hashCode() : 0);
        return result;
    }

    /**
     * The accessor names mirror the field names without a get prefix, as the interface declares
     * them.
     */
    @Override
    public String status() {
        return status;
    }

    @Override
    public String statusDescription() {
        return statusDescription;
    }

    @Override
    public String statusMessage() {
        return statusMessage;
    }

    /**
     * Unset values stay null in the built entity, and the setters may be called in any order. The
     * last call for a field wins.
     */
    public static final class Builder {
        private String status;
        private String statusDescription;
        private String statusMessage;

        private Builder() {
        }

        public static SbpQuickPayCheckStatusPersistenceEntity.Builder anSbpQuickPayCheckStatusPersistenceEntity() {
            return new SbpQuickPayCheckStatusPersistenceEntity.Builder();
        }

        /**
         * Copies the builder's current strings into a new entity on every call, so later setter
         * calls on the builder do not change entities that were already built.
         */
        public SbpQuickPayCheckStatusPersistenceEntity build() {
            SbpQuickPayCheckStatusPersistenceEntity sbpQuickPayCheckStatusPersistenceEntity = new SbpQuickPayCheckStatusPersistenceEntity();
            sbpQuickPayCheckStatusPersistenceEntity.status = status;
            sbpQuickPayCheckStatusPersistenceEntity.statusDescription = statusDescription;
            sbpQuickPayCheckStatusPersistenceEntity.statusMessage = statusMessage;
            return sbpQuickPayCheckStatusPersistenceEntity;
        }

        public SbpQuickPayCheckStatusPersistenceEntity.Builder status(String status) {
            this.status = status;
            return this;
        }

        public SbpQuickPayCheckStatusPersistenceEntity.Builder statusDescription(String statusDescription) {
            this.statusDescription = statusDescription;
            return this;
        }

        public SbpQuickPayCheckStatusPersistenceEntity.Builder statusMessage(String statusMessage) {
            this.statusMessage = statusMessage;
            return this;
        }
    }
}
