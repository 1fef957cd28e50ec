/*
 * Read-only MegaPowers option that combines plain strings (id, name, footnote, status, link, type,
 * text type, section), a list of caption icon containers from the tariffs package, and two price
 * objects. Every string and the icon list are tested through base class helpers. The two prices
 * are tested by null checks only, so an empty price object still counts as present. The related
 * option id is read through relatedOptionId(), which lacks the get prefix and has no presence
 * check.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.tariffs.storage.data.entities.DataEntityTariffIconContainer;
import ru.zenbeno.data.core.BaseEntity;

/**
 * An option of the MegaPowers tariff: its texts, state, link, caption icons and prices.
 */
public class DataEntityTariffMegaPowersOption extends BaseEntity {

    private String id;
    private String relatedOptionId;
    private String name;
    private String footnote;
    private String status;
    private String link;
    private String type;
    private String textType;
    private String section;
    /**
     * hasCaptionIcons delegates to the base class's hasListValue, not a null test.
     */
    private List<DataEntityTariffIconContainer> captionIcons;
    /**
     * Both prices use DataEntityTariffMegaPowersOptionPrice and are independent, so either may be
     * null while the other is set.
     */
    private DataEntityTariffMegaPowersOptionPrice price;
    private DataEntityTariffMegaPowersOptionPrice nonDiscountPrice;

    public String getId() {
        return id;
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    public String getName() {
        return name;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public String getFootnote() {
        return footnote;
    }

    public boolean hasFootnote() {
        return hasStringValue(footnote);
    }

    public String getStatus() {
        return status;
    }

    public boolean hasStatus() {
        return hasStringValue(status);
    }

    public String getLink() {
        return link;
    }

    public boolean hasLink() {
        return hasStringValue(link);
    }

    public String getType() {
        return type;
    }

    public boolean hasType() {
        return hasStringValue(type);
    }

    public String getTextType() {
        return textType;
    }

    public boolean hasTextType() {
        return hasStringValue(textType);
    }

    public String getSection() {
        return section;
    }

    public boolean hasSection() {
        return hasStringValue(section);
    }

    public List<DataEntityTariffIconContainer> getCaptionIcons() {
        return captionIcons;
    }

    public boolean hasCaptionIcons() {
        return hasListValue(captionIcons);
    }

    public DataEntityTariffMegaPowersOptionPrice getPrice() {
        return price;
    }

    public boolean hasPrice() {
        return price != null;
    }

    public DataEntityTariffMegaPowersOptionPrice getNonDiscountPrice() {
        return nonDiscountPrice;
    }

    public boolean hasNonDiscountPrice() {
        return nonDiscountPrice != null;
    }

    /**
     * Returns the raw field with no presence check, so a null or blank related id passes straight
     * through to the caller.
     */
    public String relatedOptionId() {
        return relatedOptionId;
    }
}
