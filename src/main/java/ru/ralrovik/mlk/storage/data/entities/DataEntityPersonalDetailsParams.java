/*
 * Carries up to two buttons for the personal-details screen, a main one and an additional one.
 * Each is null-tested on its own, so either can be present without the other. Both use the
 * imported button type.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;
import ru.quararo.personalData.storage.entities.DataEntityPersonalDetailsButton;

public class DataEntityPersonalDetailsParams extends BaseEntity {

    private DataEntityPersonalDetailsButton button;
    private DataEntityPersonalDetailsButton additionalButton;

    public DataEntityPersonalDetailsButton getButton() {
        return button;
    }

    public boolean hasButton() {
        return button != null;
    }

    public DataEntityPersonalDetailsButton getAdditionalButton() {
        return additionalButton;
    }

    public boolean hasAdditionalButton() {
        return additionalButton != null;
    }
}
