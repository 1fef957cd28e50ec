/*
 * Holds a forced web-mode setting: an enable flag, a URL and a debug flag. Unlike the other
 * entities, its fields are public and mutable. Equality and hashing cover all three fields.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.web_mode;

import java.util.Objects;

public class ForcedWebModePersistenceEntity implements IForcedWebModePersistenceEntity {

    public boolean enableForcedWebMode;

    public String url;

    /**
     * Starts false both here and in the Builder. A plain new instance and a builder without
     * enableDebugMode both leave debug mode off.
     */
    public boolean debugMode = false;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ForcedWebModePersistenceEntity that = (ForcedWebModePersistenceEntity) o;
        return Objects.equals(url, that.url)
                && Objects.equals(enableForcedWebMode, that.enableForcedWebMode)
                && Objects.equals(debugMode, that.debugMode);
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal entities hash alike. Because the fields
        // are public, changing one after the entity is placed in a hash-based collection changes
        // its hash.
        return Objects.hash(url, enableForcedWebMode, debugMode);
    }

    @Override
    public boolean isDebugMode() {
        return debugMode;
    }

    @Override
    public boolean isEnableForcedWebMode() {
        return enableForcedWebMode;
    }

    @Override
    public String toString() {
        return "WebLkPersistenceEntity{" +
                "enableForcedWebMode='" + enableForcedWebMode+ '\'' +
                "url='" + url + '\'' +
                "debugEnabled='" + debugMode + '\'' +
                '}';
    }

    public static final class Builder {
        private boolean enableForcedWebMode;
        private String url;
        private boolean debugMode = false;

        private Builder(){}

        public static Builder aWebLkPersistenceEntity(){
            return new Builder();
        }

        /**
         * Copies url and both flags into a new entity. Omitting url leaves it null.
         */
        public ForcedWebModePersistenceEntity build(){
            ForcedWebModePersistenceEntity entity = new ForcedWebModePersistenceEntity();
            entity.url = this.url;
            entity.enableForcedWebMode = this.enableForcedWebMode;
            entity.debugMode = this.debugMode;
            return entity;
        }

        public Builder enableDebugMode(boolean debugMode){
            this.debugMode = debugMode;
            return this;
        }

        public Builder enableForcedWebMode(boolean mode){
            this.enableForcedWebMode = mode;
            return this;
        }

        public Builder url(String url){
            this.url = url;
            return this;
        }
    }
}
