/*
 * A titled group of rate plan params with an optional value; getTitle has no has-check.
 */
package ru.quararo.tariffs.api.logic.entities;

import android.text.Spannable;

import java.util.List;

public interface EntityTariffRatePlanParamGroup {
    Spannable getTitle();

    boolean hasValue();
    Spannable getValue();

    boolean hasDetails();
    List<EntityTariffRatePlanParam> getDetails();
}
