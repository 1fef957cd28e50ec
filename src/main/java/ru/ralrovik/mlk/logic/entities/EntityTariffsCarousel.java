/*
 * Describes one carousel of tariff showcases: its list of tariffs, a title, a type, and an integer
 * priority. It also carries flags for recommended, personal-offers-only and aggregated-benefits
 * carousels, plus an optional benefit block made of a title, a styled description and an info
 * object. Objects start empty and are filled through setters, and the has* methods report which
 * parts are set.
 */
package ru.ralrovik.mlk.logic.entities;
import ru.quararo.tariffs.logic.entities.EntityTariffsCarouselInfo;

import android.text.Spannable;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityTariffsCarousel implements Entity {

    private List<EntityTariffShowcase> tariffs;
    private String title;
    /**
     * Boxed so that an unset value is possible. isRecommended() reads null as false.
     */
    private Boolean isRecommended;
    private boolean isOnlyPersonalOffers;
    private boolean isAggregatedBenefits;
    private String benefitTitle;
    /**
     * Styled text. hasBenefits() checks it with the same string helper it uses for the plain
     * title.
     */
    private Spannable benefitDescription;
    private EntityTariffsCarouselInfo aggregatedBenefitsInfo;
    /**
     * Defaults to 0 when never set.
     */
    private int priority;
    private String type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public List<EntityTariffShowcase> getTariffs() {
        return tariffs;
    }

    public void setTariffs(List<EntityTariffShowcase> tariffs) {
        this.tariffs = tariffs;
    }

    public boolean hasTariffs() {
        return hasListValue(tariffs);
    }

    /**
     * Short-circuits on null, so an unset field returns false rather than being unboxed.
     */
    public Boolean isRecommended() {
        return isRecommended != null && isRecommended;
    }

    public void setRecommended(Boolean recommended) {
        isRecommended = recommended;
    }

    public boolean isOnlyPersonalOffers() {
        return isOnlyPersonalOffers;
    }

    public void setOnlyPersonalOffers(boolean onlyPersonalOffers) {
        isOnlyPersonalOffers = onlyPersonalOffers;
    }

    public boolean isAggregatedBenefits() {
        return isAggregatedBenefits;
    }

    public void setIsAggregatedBenefits(boolean isAggregatedBenefits) {
        this.isAggregatedBenefits = isAggregatedBenefits;
    }

    public String getBenefitTitle() {
        return benefitTitle;
    }

    public void setBenefitTitle(String benefitTitle) {
        this.benefitTitle = benefitTitle;
    }

    public Spannable getBenefitDescription() {
        return benefitDescription;
    }

    public void setBenefitDescription(Spannable benefitDescription) {
        this.benefitDescription = benefitDescription;
    }

    /**
     * True only when both the title and the description pass the check. A title with no
     * description gives false, and so does a description with no title.
     */
    public boolean hasBenefits() {
        return hasStringValue(benefitTitle) && hasStringValue(benefitDescription);
    }

    public EntityTariffsCarouselInfo getAggregatedBenefitsInfo() {
        return aggregatedBenefitsInfo;
    }

    public void setAggregatedBenefitsInfo(EntityTariffsCarouselInfo aggregatedBenefitsInfo) {
        this.aggregatedBenefitsInfo = aggregatedBenefitsInfo;
    }

    public boolean hasAggregatedBenefitsInfo() {
        return aggregatedBenefitsInfo != null;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getPriority() {
        return priority;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean hasType() {
        return hasStringValue(type);
    }
}
