/*
 * One carousel of showcase tariffs. It holds a name, type, style, display direction, benefit title
 * and description, general information, and separate lists of regular and personal tariffs. The
 * constructor fills name, type and tariffs; personal tariffs come in later through
 * setPersonalTariffs. hasAnyTariffs combines both lists, so a carousel counts as non-empty when
 * either one has content.
 */
package ru.quararo.tariffs.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTariffsCarousel extends BaseEntity {

    private String carouselName;

    private String carouselType;

    private String carouselStyle;

    private String displayDirection;

    private String benefitTitle;

    private String benefitDescriptionHtml;

    private List<DataEntityTariffShowcase> tariffs;

    private List<DataEntityTariffShowcase> personalTariffs;

    private DataEntityTariffsCarouselInfo generalInformation;

    /**
     * Style, direction, benefit fields and general information stay null here, so their has*
     * methods return false for an object built only through this constructor.
     */
    public DataEntityTariffsCarousel(String name, String type, List<DataEntityTariffShowcase> tariffs) {
        carouselName = name;
        carouselType = type;
        this.tariffs = tariffs;
    }

    public String getBenefitDescriptionHtml() {
        return benefitDescriptionHtml;
    }

    public String getBenefitTitle() {
        return benefitTitle;
    }

    public String getCarouselName() {
        return carouselName;
    }

    public String getCarouselStyle() {
        return carouselStyle;
    }

    public String getCarouselType() {
        return carouselType;
    }

    public String getDisplayDirection() {
        return displayDirection;
    }

    public DataEntityTariffsCarouselInfo getGeneralInformation() {
        return generalInformation;
    }

    public List<DataEntityTariffShowcase> getPersonalTariffs() {
        return personalTariffs;
    }

    public List<DataEntityTariffShowcase> getTariffs() {
        return tariffs;
    }

    /**
     * Short-circuits: if tariffs passes the list check, personalTariffs is not looked at. With
     * tariffs null and personalTariffs holding values, it still returns true.
     */
    public boolean hasAnyTariffs() {
        return hasTariffs() || hasPersonalTariffs();
    }

    public boolean hasBenefitDescriptionHtml() {
        return hasStringValue(benefitDescriptionHtml);
    }

    public boolean hasBenefitTitle() {
        return hasStringValue(benefitTitle);
    }

    public boolean hasCarouselName() {
        return hasStringValue(carouselName);
    }

    public boolean hasCarouselStyle() {
        return hasStringValue(carouselStyle);
    }

    public boolean hasCarouselType() {
        return hasStringValue(carouselType);
    }

    /**
     * Checks displayDirection despite the shorter name.
     */
    public boolean hasDirection() {
        return hasStringValue(displayDirection);
    }

    public boolean hasGeneralInformation() {
        return generalInformation != null;
    }

    public boolean hasPersonalTariffs() {
        return hasListValue(personalTariffs);
    }

    public boolean hasTariffs() {
        return hasListValue(tariffs);
    }

    public void setPersonalTariffs(List<DataEntityTariffShowcase> personalTariffs) {
        this.personalTariffs = personalTariffs;
    }
}
