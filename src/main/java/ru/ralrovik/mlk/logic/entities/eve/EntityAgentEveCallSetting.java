/*
 * Holds one call setting option as an id and a title, both strings whose presence is checked
 * through the hasStringValue helper. Unlike the other entities in this package, it extends
 * BaseEntity instead of implementing Entity, and its builder fills a new instance through the
 * public setters.
 */
package ru.ralrovik.mlk.logic.entities.eve;

import ru.zenbeno.data.core.BaseEntity;

public class EntityAgentEveCallSetting extends BaseEntity {
    private String optionId;
    private String title;

    public String getOptionId() {
        return optionId;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasOptionId() { return hasStringValue(optionId); }

    public boolean hasTitle() { return hasStringValue(title); }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static class Builder {
        private String optionId;
        private String title;

        private Builder() {
        }

        public static Builder anEntityAgentEveCallSetting() {
            return new Builder();
        }

        public Builder optionId(String optionId) {
            this.optionId = optionId;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        /**
         * Builds through setTitle and setOptionId, so a built instance holds exactly what those
         * setters store; a field never given to the builder stays null, so callers should test it
         * with hasOptionId or hasTitle.
         */
        public EntityAgentEveCallSetting build() {
            EntityAgentEveCallSetting entityAgentEveCallSetting = new EntityAgentEveCallSetting();
            entityAgentEveCallSetting.setTitle(title);
            entityAgentEveCallSetting.setOptionId(optionId);
            return entityAgentEveCallSetting;
        }
    }
}
