/*
 * One option entry, returned both as a param's children and inside info option groups. Text fields
 * come with has-checks, but getValue, getValueUnit and getId have none.
 */
package ru.quararo.tariffs.api.logic.entities;

import java.util.List;

public interface EntityTariffInfoOption {

    String getTextType();
    boolean hasTextType();

    String getTitle();
    boolean hasTitle();

    String getValue();
    String getValueUnit();

    String getNonDiscountValueUnit();
    boolean hasNonDiscountValueUnit();

    String getFootnote();
    boolean hasFootnote();

    List<String> getCaptionIcons();
    boolean hasCaptionIcons();

    String getLink();
    boolean hasLink();

    boolean isMegapower();
    boolean isSelectedOriginal();
    String getId();
    String getUnitPeriod();
    boolean hasUnitPeriod();
}
