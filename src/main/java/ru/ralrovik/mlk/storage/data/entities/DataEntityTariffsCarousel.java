/*
 * Holds one tariff carousel: its display settings, a general information block, benefit texts, and
 * two tariff lists, one public and one personal. The name, the type and the public list are set
 * only through the constructor, and the personal list only through setPersonalTariffs. Nothing in
 * this class assigns the remaining fields. Each has-method pairs with its getter so callers can
 * test a value before reading it: strings and lists go through the inherited hasStringValue and
 * hasListValue, and the info block uses a plain null test. hasAnyTariffs combines both lists.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffShowcase;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffsCarouselInfo;

public class DataEntityTariffsCarousel extends BaseEntity {

    private String carouselName;
    private String carouselType;
    private String displayDirection;
    private String carouselStyle;
    private DataEntityTariffsCarouselInfo generalInformation;
    private List<DataEntityTariffShowcase> tariffs;
    private List<DataEntityTariffShowcase> personalTariffs;
    private String benefitTitle;
    private String benefitDescriptionHtml;

    public DataEntityTariffsCarousel(String carouselName, String carouselType, List<DataEntityTariffShowcase> tariffs) {
        this.carouselName = carouselName;
        this.carouselType = carouselType;
        this.tariffs = tariffs;
    }

    public String getCarouselName() {
        return carouselName;
    }

    public boolean hasCarouselName() {
        return hasStringValue(carouselName);
    }

    public String getCarouselType() {
        return carouselType;
    }

    public boolean hasCarouselType() {
        return hasStringValue(carouselType);
    }

    public String getDisplayDirection() {
        return displayDirection;
    }

    /**
     * The check is named hasDirection, not hasDisplayDirection, but it tests displayDirection.
     */
    public boolean hasDirection() {
        return hasStringValue(displayDirection);
    }

    public String getCarouselStyle() {
        return carouselStyle;
    }

    public boolean hasCarouselStyle() {
        return hasStringValue(carouselStyle);
    }

    public DataEntityTariffsCarouselInfo getGeneralInformation() {
        return generalInformation;
    }

    public boolean hasGeneralInformation() {
        return generalInformation != null;
    }

    public List<DataEntityTariffShowcase> getTariffs() {
        return tariffs;
    }

    public boolean hasTariffs() {
        return hasListValue(tariffs);
    }

    public List<DataEntityTariffShowcase> getPersonalTariffs() {
        return personalTariffs;
    }

    /**
     * Stores the given list reference as it is; this is the only place personalTariffs is
     * assigned.
     */
    public void setPersonalTariffs(List<DataEntityTariffShowcase> personalTariffs) {
        this.personalTariffs = personalTariffs;
    }

    public boolean hasPersonalTariffs() {
        return hasListValue(personalTariffs);
    }

    public String getBenefitTitle() {
        return benefitTitle;
    }

    public boolean hasBenefitTitle() {
        return hasStringValue(benefitTitle);
    }

    public String getBenefitDescriptionHtml() {
        return benefitDescriptionHtml;
    }

    public boolean hasBenefitDescriptionHtml() {
        return hasStringValue(benefitDescriptionHtml);
    }

    /**
     * True when either list passes the inherited list check, so a carousel that has only personal
     * tariffs still counts. The public list is tested first, and the personal list only when that
     * test fails.
     */
    public boolean hasAnyTariffs() {
        return hasTariffs() || hasPersonalTariffs();
    }
}
