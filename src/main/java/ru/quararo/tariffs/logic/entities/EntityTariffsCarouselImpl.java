/*
 * Mutable carousel record: setters fill a type, title, priority, flags, a list of tariff showcases
 * and benefit text, and getters expose them, some through the EntityTariffsCarousel interface. The
 * has... methods let callers check presence before reading. String and list fields go through the
 * Entity helpers, while the object field aggregatedBenefitsInfo gets a plain null check. Benefits
 * count as present only when both the title and the description pass the check.
 */
package ru.quararo.tariffs.logic.entities;

import android.text.Spannable;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.tariffs.api.logic.entities.EntityTariffsCarousel;

public class EntityTariffsCarouselImpl implements Entity, EntityTariffsCarousel {

    private String type;
    private String title;
    /**
     * Plain int, so an unset priority reads as 0.
     */
    private int priority;
    private boolean isAggregatedBenefits;
    private boolean isOnlyPersonalOffers;
    /**
     * Boxed so it can stay null when never set; isRecommended turns that null into false.
     */
    private Boolean isRecommended;
    private List<EntityTariffShowcase> tariffs;

    private String benefitTitle;
    private Spannable benefitDescription;

    private EntityTariffsCarouselInfo aggregatedBenefitsInfo;

    @Override
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public boolean hasType() {
        return hasStringValue(type);
    }

    @Override
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    @Override
    public boolean isAggregatedBenefits() {
        return isAggregatedBenefits;
    }

    /**
     * Sets only the flag; aggregatedBenefitsInfo is set separately, so this being true does not
     * make hasAggregatedBenefitsInfo true.
     */
    public void setIsAggregatedBenefits(boolean isAggregatedBenefits) {
        this.isAggregatedBenefits = isAggregatedBenefits;
    }

    @Override
    public boolean isOnlyPersonalOffers() {
        return isOnlyPersonalOffers;
    }

    public void setOnlyPersonalOffers(boolean onlyPersonalOffers) {
        isOnlyPersonalOffers = onlyPersonalOffers;
    }

    /**
     * Never returns null: a null field short-circuits the && before unboxing, so there is no
     * NullPointerException, and true comes back only when Boolean.TRUE was set.
     */
    @Override
    public Boolean isRecommended() {
        return isRecommended != null && isRecommended;
    }

    public void setRecommended(Boolean recommended) {
        isRecommended = recommended;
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

    @Override
    public String getBenefitTitle() {
        return benefitTitle;
    }

    public void setBenefitTitle(String benefitTitle) {
        this.benefitTitle = benefitTitle;
    }

    /**
     * Needs both parts, so a title with no description, or a description with no title, gives
     * false.
     */
    @Override
    public boolean hasBenefits() {
        return hasStringValue(benefitTitle) && hasStringValue(benefitDescription);
    }

    @Override
    public Spannable getBenefitDescription() {
        return benefitDescription;
    }

    public void setBenefitDescription(Spannable benefitDescription) {
        this.benefitDescription = benefitDescription;
    }

    public EntityTariffsCarouselInfo getAggregatedBenefitsInfo() {
        return aggregatedBenefitsInfo;
    }

    public void setAggregatedBenefitsInfo(EntityTariffsCarouselInfo aggregatedBenefitsInfo) {
        this.aggregatedBenefitsInfo = aggregatedBenefitsInfo;
    }

    @Override
    public boolean hasAggregatedBenefitsInfo() {
        return aggregatedBenefitsInfo != null;
    }
}
