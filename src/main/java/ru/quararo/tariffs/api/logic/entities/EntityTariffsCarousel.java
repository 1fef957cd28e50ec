/*
 * Tariff carousel data. isRecommended returns a boxed Boolean, so it can hold null, unlike the
 * primitive flags.
 */
package ru.quararo.tariffs.api.logic.entities;

import android.text.Spannable;

public interface EntityTariffsCarousel {
    String getType();
    boolean hasType();

    Boolean isRecommended();
    boolean isAggregatedBenefits();
    boolean isOnlyPersonalOffers();
    boolean hasAggregatedBenefitsInfo();
    String getBenefitTitle();
    Spannable getBenefitDescription();

    boolean hasBenefits();

    String getTitle();
}
