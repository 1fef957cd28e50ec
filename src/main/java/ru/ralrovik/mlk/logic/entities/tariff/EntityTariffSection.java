/*
 * Represents one tariff section: an optional EntityTariffSectionHeader, main and extra lists of
 * EntityTariffRatePlanParam, tile groups, tabs and actions, plus text, style and type strings. The
 * childStyle and sectionType strings are matched against fixed literals by the isChildStyle... and
 * isSection... predicates. Unlike the other tariff entities here, every setter is public and
 * unmarked, and the Builder covers only seven fields, so the rest are filled through setters after
 * build(). Each has... method tests presence with a null check, a zero check or the Entity helpers
 * hasStringValue and hasListValue.
 */
package ru.ralrovik.mlk.logic.entities.tariff;
import ru.quararo.tariffs.api.logic.entities.EntityTariffSectionHeader;

import android.text.Spannable;
import android.util.Pair;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityTariffSection implements Entity {

    private EntityTariffSectionHeader header;
    private List<EntityTariffRatePlanParam> mainParams;
    private List<EntityTariffRatePlanParam> extraParams;
    private List<EntityTariffInfoOptionGroup> tileParams;
    private Spannable extraHint;
    private String extraTitle;
    private String description;
    private String text;
    private String childStyle;
    private boolean isShowAllOptionsButton;
    /**
     * Primitive int, so zero serves as not set; see hasDisplayCount.
     */
    private int displayCount;
    private String sectionType;
    /**
     * Pairs of two strings from android.util.Pair; hasTileTabs checks only the list, not the pairs
     * inside it.
     */
    private List<Pair<String, String>> tileTabs;
    private List<EntityTariffAction> actions;
    
    public EntityTariffSectionHeader getHeader() {
        return header;
    }

    public void setHeader(EntityTariffSectionHeader header) {
        this.header = header;
    }

    public boolean hasHeader() {
        return header != null;
    }

    /**
     * The short-circuit keeps header.getTitle() from running when header is null;
     * TextUtils.isEmpty treats both a null and an empty title as absent.
     */
    public boolean hasHeaderTitle() {
        return hasHeader() && !android.text.TextUtils.isEmpty(header.getTitle());
    }

    public List<EntityTariffRatePlanParam> getMainParams() {
        return mainParams;
    }

    public void setMainParams(List<EntityTariffRatePlanParam> mainParams) {
        this.mainParams = mainParams;
    }

    public boolean hasMainParams() {
        return hasListValue(mainParams);
    }

    public List<EntityTariffRatePlanParam> getExtraParams() {
        return extraParams;
    }

    public void setExtraParams(List<EntityTariffRatePlanParam> extraParams) {
        this.extraParams = extraParams;
    }

    public boolean hasExtraParams() {
        return hasListValue(extraParams);
    }

    public List<EntityTariffInfoOptionGroup> getTileParams() {
        return tileParams;
    }

    public void setTileParams(List<EntityTariffInfoOptionGroup> tileParams) {
        this.tileParams = tileParams;
    }

    public boolean hasTileParams() {
        return hasListValue(tileParams);
    }

    public List<Pair<String, String>> getTileTabs() {
        return tileTabs;
    }

    public void setTileTabs(List<Pair<String, String>> tileTabs) {
        this.tileTabs = tileTabs;
    }

    public boolean hasTileTabs() {
        return hasListValue(tileTabs);
    }

    public Spannable getExtraHint() {
        return extraHint;
    }

    public void setExtraHint(Spannable extraHint) {
        this.extraHint = extraHint;
    }

    public boolean hasExtraHint() {
        return hasStringValue(extraHint);
    }

    public String getExtraTitle() {
        return extraTitle;
    }

    public void setExtraTitle(String extraTitle) {
        this.extraTitle = extraTitle;
    }

    public boolean hasExtraTitle() {
        return hasStringValue(extraTitle);
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean hasText() {
        return hasStringValue(text);
    }

    public String getChildStyle() {
        return childStyle;
    }

    public void setChildStyle(String childStyle) {
        this.childStyle = childStyle;
    }

    public boolean hasChildStyle() {
        return hasStringValue(childStyle);
    }

    /**
     * Each style predicate calls equals on the literal, so a null childStyle yields false instead
     * of throwing. Matching is exact and case-sensitive, so "Tile" matches none, and at most one
     * of these predicates can be true for a given value.
     */
    public boolean isChildStyleNone() {
        return "none".equals(childStyle);
    }

    public boolean isChildStyleTabbedVerticaTile() {
        return "tabbed_vertical_tile".equals(childStyle);
    }

    public boolean isChildStyleVerticaTile() {
        return "vertical_tile".equals(childStyle);
    }

    public boolean isChildStyleTile() {
        return "tile".equals(childStyle);
    }

    public boolean isChildStyleList() {
        return "list".equals(childStyle);
    }

    public boolean isChildStyleCollapsed() {
        return "collapsed".equals(childStyle);
    }

    public boolean isChildStylePacks() {
        return "packs".equals(childStyle);
    }

    public boolean isShowAllOptionsButton() {
        return isShowAllOptionsButton;
    }

    /**
     * Plain assignment; the Builder has no counterpart, so this flag stays false unless set here.
     */
    public void setIsShowAllOptionsButton(boolean isShowAllOptionsButton) {
        this.isShowAllOptionsButton = isShowAllOptionsButton;
    }

    public int getDisplayCount() {
        return displayCount;
    }

    public void setDisplayCount(int displayCount) {
        this.displayCount = displayCount;
    }

    /**
     * Example: displayCount 5 gives true, 0 gives false, and a negative count also counts as
     * present.
     */
    public boolean hasDisplayCount() {
        return displayCount != 0;
    }

    public String getSectionType() {
        return sectionType;
    }

    public void setSectionType(String sectionType) {
        this.sectionType = sectionType;
    }

    public boolean hasSectionType() {
        return hasStringValue(sectionType);
    }

    /**
     * Same literal-first comparison as the style checks, so null is handled; at most one of the
     * two section predicates can be true.
     */
    public boolean isSectionMegapower() {
        return "base_megapower".equals(sectionType);
    }

    public boolean isSectionSettings() {
        return "base_settings".equals(sectionType);
    }

    public List<EntityTariffAction> getActions() {
        return actions;
    }

    public void setActions(List<EntityTariffAction> actions) {
        this.actions = actions;
    }

    public boolean hasActions() {
        return hasListValue(actions);
    }

    /**
     * Holds only header, both param lists, extra hint and title, child style and section type.
     * tileParams, tileTabs, actions, description, text, isShowAllOptionsButton and displayCount
     * stay null, false or 0 after build() until their setters are called.
     */
    public static final class Builder {
        private EntityTariffSectionHeader header;
        private List<EntityTariffRatePlanParam> mainParams;
        private List<EntityTariffRatePlanParam> extraParams;
        private Spannable extraHint;
        private String extraTitle;
        private String childStyle;
        private String sectionType;

        /**
         * Private so builders are obtained only through anEntityTariffSection().
         */
        private Builder() {
        }

        public static Builder anEntityTariffSection() {
            return new Builder();
        }

        public Builder header(EntityTariffSectionHeader header) {
            this.header = header;
            return this;
        }

        public Builder mainParams(List<EntityTariffRatePlanParam> mainParams) {
            this.mainParams = mainParams;
            return this;
        }

        public Builder extraParams(List<EntityTariffRatePlanParam> extraParams) {
            this.extraParams = extraParams;
            return this;
        }

        public Builder extraHint(Spannable extraHint) {
            this.extraHint = extraHint;
            return this;
        }

        public Builder extraTitle(String extraTitle) {
            this.extraTitle = extraTitle;
            return this;
        }

        public Builder childStyle(String childStyle) {
            this.childStyle = childStyle;
            return this;
        }

        public Builder sectionType(String sectionType) {
            this.sectionType = sectionType;
            return this;
        }

        /**
         * Assigns the seven values directly and returns a new instance per call, sharing list and
         * Spannable references with the builder.
         */
        public EntityTariffSection build() {
            EntityTariffSection entityTariffSection = new EntityTariffSection();
            entityTariffSection.header = header;
            entityTariffSection.mainParams = mainParams;
            entityTariffSection.extraParams = extraParams;
            entityTariffSection.extraHint = extraHint;
            entityTariffSection.extraTitle = extraTitle;
            entityTariffSection.childStyle = childStyle;
            entityTariffSection.sectionType = sectionType;
            return entityTariffSection;
        }
    }
}
