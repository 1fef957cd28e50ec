package ru.quararo.tariffs.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

/**
 * An option of a rate plan offered in the pre-constructor: its texts, section, status, prices and icons.
 */
public class DataEntityTariffPreconstructorOption extends BaseEntity {

    private String id;
    private String name;
    private String footnote;
    private String type;
    private String textType;
    private String link;
    private String section;
    private String status;
    private DataEntityTariffRatePlanPrice price;
    private DataEntityTariffRatePlanPrice nonDiscountPrice;
    private List<DataEntityTariffIconContainer> captionIcons;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getFootnote() {
        return footnote;
    }

    public String getType() {
        return type;
    }

    public String getTextType() {
        return textType;
    }

    public String getLink() {
        return link;
    }

    public String getSection() {
        return section;
    }

    public String getStatus() {
        return status;
    }

    public DataEntityTariffRatePlanPrice getPrice() {
        return price;
    }

    public boolean hasPrice() {
        return price != null;
    }

    public DataEntityTariffRatePlanPrice getNonDiscountPrice() {
        return nonDiscountPrice;
    }

    public boolean hasNonDiscountPrice() {
        return nonDiscountPrice != null;
    }

    public List<DataEntityTariffIconContainer> getCaptionIcons() {
        return captionIcons;
    }

    public boolean hasCaptionIcons() {
        return hasListValue(captionIcons);
    }
}
