/*
 * Domain entity holding the list of buttons for a tariff widget. It can be built only through its
 * nested builder.
 */
package ru.ralrovik.mlk.logic.entities.tariffWidgetDetails;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityTariffWidgetDetails implements Entity {
    /**
     * Set once by Builder.build. It may be null if the builder was never given a list.
     */
    private List<EntityTariffWidgetDetailsButton> buttons;

    public List<EntityTariffWidgetDetailsButton> getButtons() {
        return buttons;
    }

    /**
     * Uses the Entity interface's list check instead of a plain null test.
     */
    public boolean hasButtons() {
        return hasListValue(buttons);
    }

    /**
     * Stores the list reference as given. build() hands that same reference to the entity.
     */
    public static final class Builder {
        private List<EntityTariffWidgetDetailsButton> buttons;

        private Builder() {
        }

        public static Builder anEntityTariffWidgetDetails() {
            return new Builder();
        }

        public Builder buttons(List<EntityTariffWidgetDetailsButton> buttons) {
            this.buttons = buttons;
            return this;
        }

        public EntityTariffWidgetDetails build() {
            EntityTariffWidgetDetails entityTariffWidgetDetails = new EntityTariffWidgetDetails();
            entityTariffWidgetDetails.buttons = this.buttons;
            return entityTariffWidgetDetails;
        }
    }
}
