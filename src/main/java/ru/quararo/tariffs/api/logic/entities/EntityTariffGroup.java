/*
 * Groups a tariff's details: an optional main section, a list of sections, a megapowers limit with
 * its warning text, and extra param groups.
 */
package ru.quararo.tariffs.api.logic.entities;

import android.text.Spannable;

import java.util.List;

public interface EntityTariffGroup {
    boolean hasMainSection();
    EntityTariffSection getMainSection();

    boolean hasSections();
    List<EntityTariffSection> getSections();

    /**
     * A boxed Integer, so it can hold null.
     */
    Integer getMegapowersLimit();
    Spannable getMegapowersLimitWarning();
    List<EntityTariffRatePlanParamGroup> getExtraParams();
    boolean hasExtraParams();
}
