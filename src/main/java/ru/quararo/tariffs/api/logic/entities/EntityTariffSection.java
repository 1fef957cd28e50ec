/*
 * One section of a tariff group. It holds a header, texts, main and extra params, actions, tile
 * params and tabs, each behind a has-check, plus flags for the section kind and the child display
 * style.
 */
package ru.quararo.tariffs.api.logic.entities;

import android.text.Spannable;
import android.util.Pair;

import java.util.List;

public interface EntityTariffSection {
    /**
     * The display count is a plain int with no has-check.
     */
    int getDisplayCount();

    boolean hasHeaderTitle();
    EntityTariffSectionHeader getHeader();

    String getExtraTitle();

    boolean hasText();
    String getText();

    boolean hasDescription();
    String getDescription();

    boolean hasExtraParams();
    List<EntityTariffRatePlanParam> getExtraParams();

    boolean hasMainParams();
    List<EntityTariffRatePlanParam> getMainParams();

    Spannable getExtraHint();
    boolean hasExtraHint();

    boolean hasActions();
    List<EntityTariffAction> getActions();

    boolean hasTileParams();
    List<EntityTariffInfoOptionGroup> getTileParams();

    boolean hasTileTabs();
    /**
     * Each tab is an android.util.Pair of two strings.
     */
    List<Pair<String, String>> getTileTabs();

    boolean isSectionSettings();
    boolean isSectionMegapower();

    boolean isChildStylePacks();
    boolean isChildStyleTile();
    boolean isChildStyleTabbedVerticaTile();
    boolean isChildStyleVerticaTile();
    boolean isChildStyleList();
}
