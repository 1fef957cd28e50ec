/*
 * One parameter line of a rate plan param group, with mostly Spannable text and optional children,
 * badge and icons. Unlike the other entities, it can be changed through setTitle and setHeader.
 */
package ru.quararo.tariffs.api.logic.entities;

import android.text.Spannable;

import java.util.List;

public interface EntityTariffRatePlanParam {
    boolean hasId();
    String getId();

    boolean hasIconUrl();
    String getIconUrl();

    boolean hasTitle();
    Spannable getTitle();
    void setTitle(Spannable title);

    /**
     * hasValue has no matching getter here; only the value unit can be read.
     */
    boolean hasValue();
    boolean hasValueUnit();
    String getValueUnit();

    boolean hasCaption();
    Spannable getCaption();

    boolean hasFootnote();
    Spannable getFootnote();

    boolean hasFootnoteUrl();
    String getFootnoteUrl();

    boolean hasCaptionIcons();
    List<String> getCaptionIcons();

    boolean hasChildren();
    List<EntityTariffInfoOption> getChildren();

    boolean hasBadge();
    EntityTariffBadge getBadge();

    boolean hasIconBenefitUrl();
    String getIconBenefitUrl();
    boolean isHeader();
    void setHeader(boolean header);
    boolean isPromo();
}
