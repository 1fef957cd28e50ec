/*
 * Holds an enable flag, a URL and a debug flag for forced web mode as a read-only value. The
 * constructor is private and there are no setters, so an instance is made only through Builder and
 * keeps the values that build gave it.
 */
package ru.ralrovik.mlk.logic.entities.web_mode;

import ru.quararo.components.logic.entities.Entity;

public class EntityForcedWebMode implements Entity {

    private boolean enableForcedWebMode;

    private boolean debugMode;

    private String url;

    private EntityForcedWebMode() {
    }

    public String getUrl() {
        return url;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public boolean isEnableForcedWebMode() {
        return enableForcedWebMode;
    }

    public final static class Builder {
        private final boolean enableForcedWebMode;

        private boolean debugMode;

        private final String url;

        /**
         * All three values are required up front. The argument order puts url before debugMode,
         * which differs from the field order.
         */
        public Builder(boolean enableForcedWebMode, String url, boolean debugMode) {
            this.enableForcedWebMode = enableForcedWebMode;
            this.url = url;
            this.debugMode = debugMode;
        }

        public EntityForcedWebMode build() {
            EntityForcedWebMode entity = new EntityForcedWebMode();
            entity.enableForcedWebMode = this.enableForcedWebMode;
            entity.url = this.url;
            entity.debugMode = this.debugMode;
            return entity;
        }
    }
}
