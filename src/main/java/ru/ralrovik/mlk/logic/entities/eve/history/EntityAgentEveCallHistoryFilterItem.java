/*
 * Holds one filter option for the call history: an EntityString title and a type string. The type
 * is limited at source level to the EnumAgentEveCallHistoryFilterType constants through its
 * annotation on the field, the getter and setType.
 */
package ru.ralrovik.mlk.logic.entities.eve.history;

import ru.quararo.components.logic.entities.EntityString;
import ru.zenbeno.data.core.BaseEntity;

public class EntityAgentEveCallHistoryFilterItem extends BaseEntity {

    private EntityString title;
    @EnumAgentEveCallHistoryFilterType private String type;

    public EntityString getTitle() {
        return title;
    }

    @EnumAgentEveCallHistoryFilterType
    public String getType() {
        return type;
    }

    /**
     * The wrapper is checked first, and then its text through hasStringValue. The && order avoids
     * calling getText on a null title.
     */
    public boolean hasTitle() {
        return title != null && hasStringValue(title.getText());
    }

    public boolean hasType() {
        return hasStringValue(type);
    }

    public void setTitle(EntityString title) {
        this.title = title;
    }

    public void setType(@EnumAgentEveCallHistoryFilterType String type) {
        this.type = type;
    }

    public static class Builder {
        private EntityString title;
        private String type;

        private Builder() {
        }

        public static Builder anEntityAgentEveCallHistoryFilterItem() {
            return new Builder();
        }

        public Builder title(EntityString title) {
            this.title = title;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        public EntityAgentEveCallHistoryFilterItem build() {
            EntityAgentEveCallHistoryFilterItem entityAgentEveCallHistoryFilterItem = new EntityAgentEveCallHistoryFilterItem();
            entityAgentEveCallHistoryFilterItem.type = this.type;
            entityAgentEveCallHistoryFilterItem.title = this.title;
            return entityAgentEveCallHistoryFilterItem;
        }
    }
}
