/*
 * One question entry of the block, holding its title and footnote as strings with presence checks
 * through the base class's hasStringValue.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * One question of the MegaPowers questions block.
 */
public class DataEntityTariffMegaPowersFaqDetail extends BaseEntity {

    private String title;
    private String footnote;

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public String getFootnote() {
        return footnote;
    }

    public boolean hasFootnote() {
        return hasStringValue(footnote);
    }
}
