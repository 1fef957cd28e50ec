/*
 * A badge of a personal offer: text, colour, icon address and an optional tooltip. Strings are
 * tested with hasStringValue and the tooltip against null.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A badge of a personal offer: text, colour, icon and an optional tooltip.
 */
public class DataEntityBadge extends BaseEntity {

    private String text;
    /**
     * The colour is kept as text and is not parsed here.
     */
    private String color;
    private String iconUrl;
    private DataEntityTooltip tooltip;

    public String getText() {
        return text;
    }

    public boolean hasText() {
        return hasStringValue(text);
    }

    public String getColor() {
        return color;
    }

    public boolean hasColor() {
        return hasStringValue(color);
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public DataEntityTooltip getTooltip() {
        return tooltip;
    }

    /**
     * A null check only, so a tooltip with empty fields still counts as present.
     */
    public boolean hasTooltip() {
        return tooltip != null;
    }
}
