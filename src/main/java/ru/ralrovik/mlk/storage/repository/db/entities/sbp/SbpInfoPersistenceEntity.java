/*
 * Holds an informer text and two nested entities for SBP info. The fields are private and there
 * are no setters, so values enter only through the Builder, which as a nested class can write
 * them. equals and hashCode cover all three fields and rely on the nested classes' own equals and
 * hashCode for info and sbpLimits.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.sbp;

import java.util.Objects;

import ru.ralrovik.mlk.storage.repository.db.entities.sbp.info.SbpInfoInfoPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.sbp.limits.SbpInfoSbpLimitsPersistenceEntity;

public class SbpInfoPersistenceEntity implements ISbpInfoPersistenceEntity {

    /**
     * Written only by Builder.build(). After that, the only way to reach these values is through
     * the getters.
     */
    private String informerText;
    private SbpInfoInfoPersistenceEntity info;
    private SbpInfoSbpLimitsPersistenceEntity sbpLimits;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SbpInfoPersistenceEntity that = (SbpInfoPersistenceEntity) o;
        // Objects.equals treats two nulls as equal, so an entity built without any setter calls
        // equals another built the same way.
        if (!Objects.equals(informerText, that.informerText)) return false;
        if (!Objects.equals(info, that.info)) return false;
        return Objects.equals(sbpLimits, that.sbpLimits);
    }

    @Override
    public SbpInfoInfoPersistenceEntity getInfo() {
        return info;
    }

    @Override
    public String getInformerText() {
        return informerText;
    }

    @Override
    public SbpInfoSbpLimitsPersistenceEntity getSbpLimits() {
        return sbpLimits;
    }

    /**
     * Same 31-chain as the other entities, with null counted as 0 and the nested objects
     * contributing their own hashCode. For example, if only informerText is set, with hash h, the
     * result is 961 * h.
     */
    @Override
    public int hashCode() {
        int result = informerText != null ? informerText.hashCode() : 0;
        result = 31 * result + (info != null ? info.hashCode() : 0);
        result = 31 * result + (sbpLimits != null ? sbpLimits.hashCode() : 0);
        return result;
    }

    /**
     * Each build() call creates a new entity from whatever the builder holds at that moment.
     * Setters not called leave their field null.
     */
    public static final class Builder {
        private String informerText;
        private SbpInfoInfoPersistenceEntity info;
        private SbpInfoSbpLimitsPersistenceEntity sbpLimits;

        private Builder() {
        }

        public static SbpInfoPersistenceEntity.Builder anSbpInfoPersistenceEntity() {
            return new SbpInfoPersistenceEntity.Builder();
        }

        /**
         * The nested objects are assigned by reference, not copied. A later change to the info or
         * limits object passed in shows through every entity built from it.
         */
        public SbpInfoPersistenceEntity build() {
            SbpInfoPersistenceEntity sbpInfoPersistenceEntity = new SbpInfoPersistenceEntity();
            sbpInfoPersistenceEntity.informerText = informerText;
            sbpInfoPersistenceEntity.info = info;
            sbpInfoPersistenceEntity.sbpLimits = sbpLimits;
            return sbpInfoPersistenceEntity;
        }

        public SbpInfoPersistenceEntity.Builder informerText(String informerText) {
            this.informerText = informerText;
            return this;
        }

        /**
         * This setter is named sbpInfo but fills the info field that getInfo() returns.
         */
        public SbpInfoPersistenceEntity.Builder sbpInfo(SbpInfoInfoPersistenceEntity info) {
            this.info = info;
            return this;
        }

        public SbpInfoPersistenceEntity.Builder sbpLimits(SbpInfoSbpLimitsPersistenceEntity sbpLimits) {
            this.sbpLimits = sbpLimits;
            return this;
        }
    }
}
