package ru.quararo.tariffs.logic.entities;

import android.text.Spannable;
import android.util.Pair;

import androidx.annotation.Nullable;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.tariffs.api.logic.entities.EntityTariffAction;
import ru.quararo.tariffs.api.logic.entities.EntityTariffInfoOptionGroup;
import ru.quararo.tariffs.api.logic.entities.EntityTariffRatePlanParam;
import ru.quararo.tariffs.api.logic.entities.EntityTariffSection;

public class EntityTariffSectionImpl implements Entity, EntityTariffSection {

    private EntityTariffSectionHeaderImpl header;
    private List<EntityTariffRatePlanParam> mainParams;
    private List<EntityTariffRatePlanParam> extraParams;
    private Spannable extraHint;
    private List<EntityTariffAction> actions;
    private String extraTitle;
    /**
     * A single string selects how child items are laid out. The isChildStyle* methods compare it
     * against "none", "collapsed", "packs", "tile", "vertical_tile", "tabbed_vertical_tile" and
     * "list", and any other value, or null, makes all of them false.
     */
    private String childStyle;
    private String sectionType;
    /**
     * hasDisplayCount treats zero as "not set", so a section cannot signal an explicit count of
     * zero; for example, 3 and -1 both make hasDisplayCount() return true.
     */
    private int displayCount;
    private String description;
    private String text;
    private List<EntityTariffInfoOptionGroup> tileParams;
    private boolean isShowAllOptionsButton;
    private List<Pair<String, String>> tileTabs;

    @Override
    public EntityTariffSectionHeaderImpl getHeader() {
        return header;
    }

    @Override
    public List<EntityTariffAction> getActions() {
        return actions;
    }

    public String getChildStyle() {
        return childStyle;
    }

    @Override
    public int getDisplayCount() {
        return displayCount;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public Spannable getExtraHint() {
        return extraHint;
    }

    @Override
    public List<EntityTariffRatePlanParam> getExtraParams() {
        return extraParams;
    }

    @Override
    public String getExtraTitle() {
        return extraTitle;
    }

    @Override
    public List<EntityTariffRatePlanParam> getMainParams() {
        return mainParams;
    }

    public String getSectionType() {
        return sectionType;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public List<EntityTariffInfoOptionGroup> getTileParams() {
        return tileParams;
    }

    @Override
    public List<Pair<String, String>> getTileTabs() {
        return tileTabs;
    }

    public boolean isShowAllOptionsButton() {
        return isShowAllOptionsButton;
    }

    @Override
    public boolean hasActions() {
        return hasListValue(actions);
    }

    public boolean hasSectionType() {
        return hasStringValue(sectionType);
    }

    public boolean hasDisplayCount() {
        return displayCount != 0;
    }

    public boolean hasChildStyle() {
        return hasStringValue(childStyle);
    }

    public boolean isChildStyleNone() {
        // Calling equals on the literal keeps a null childStyle from throwing, and every style and
        // section-type predicate in this class follows the same pattern.
        return "none".equals(childStyle);
    }

    public boolean isChildStyleCollapsed() {
        return "collapsed".equals(childStyle);
    }

    public boolean hasHeader() {
        return header != null;
    }

    @Override
    public boolean hasHeaderTitle() {
        // The short-circuit keeps header.hasTitle() from running when header is null, so a section
        // without a header simply reports no title.
        return hasHeader() && header.hasTitle();
    }

    @Override
    public boolean hasDescription() {
        return hasStringValue(description);
    }

    @Override
    public boolean hasExtraHint() {
        return hasStringValue(extraHint);
    }

    @Override
    public boolean hasExtraParams() {
        return hasListValue(extraParams);
    }

    public boolean hasExtraTitle() {
        return hasStringValue(extraTitle);
    }

    @Override
    public boolean hasMainParams() {
        return hasListValue(mainParams);
    }

    @Override
    public boolean hasText() {
        return hasStringValue(text);
    }

    @Override
    public boolean hasTileParams() {
        return hasListValue(tileParams);
    }

    @Override
    public boolean hasTileTabs() {
        return hasListValue(tileTabs);
    }

    @Override
    public boolean isChildStylePacks() {
        return "packs".equals(childStyle);
    }

    @Override
    public boolean isChildStyleTile() {
        return "tile".equals(childStyle);
    }

    @Override
    public boolean isChildStyleVerticaTile() {
        return "vertical_tile".equals(childStyle);
    }

    @Override
    public boolean isChildStyleTabbedVerticaTile() {
        return "tabbed_vertical_tile".equals(childStyle);
    }

    @Override
    public boolean isChildStyleList() {
        return "list".equals(childStyle);
    }

    @Override
    public boolean isSectionSettings() {
        // "base_settings" and "base_megapower" are the only section types tested here, and a null
        // or other sectionType makes both predicates false.
        return "base_settings".equals(sectionType);
    }

    @Override
    public boolean isSectionMegapower() {
        return "base_megapower".equals(sectionType);
    }

    /**
     * Each setter assigns the caller's reference directly, so later changes to a passed list are
     * visible through the matching getter.
     */
    public void setActions(List<EntityTariffAction> actions) {
        this.actions = actions;
    }

    public void setChildStyle(@Nullable String childStyle) {
        this.childStyle = childStyle;
    }

    public void setDisplayCount(int displayCount) {
        this.displayCount = displayCount;
    }

    public void setDescription(@Nullable String description) {
        this.description = description;
    }

    public void setExtraHint(@Nullable Spannable extraHint) {
        this.extraHint = extraHint;
    }

    public void setExtraParams(@Nullable List<EntityTariffRatePlanParam> extraParams) {
        this.extraParams = extraParams;
    }

    public void setExtraTitle(@Nullable String extraTitle) {
        this.extraTitle = extraTitle;
    }

    public void setHeader(@Nullable EntityTariffSectionHeaderImpl header) {
        this.header = header;
    }

    public void setIsShowAllOptionsButton(boolean showAllOptionsButton) {
        isShowAllOptionsButton = showAllOptionsButton;
    }

    public void setMainParams(@Nullable List<EntityTariffRatePlanParam> mainParams) {
        this.mainParams = mainParams;
    }

    public void setSectionType(@Nullable String sectionType) {
        this.sectionType = sectionType;
    }

    public void setText(@Nullable String text) {
        this.text = text;
    }

    public void setTileParams(@Nullable List<EntityTariffInfoOptionGroup> tileParams) {
        this.tileParams = tileParams;
    }

    public void setTileTabs(List<Pair<String, String>> tileTabs) {
        this.tileTabs = tileTabs;
    }

    /**
     * Fluent builder in which each method stores its argument and returns this, and build copies
     * seven fields into a fresh section. Actions, displayCount, description, text, tileParams,
     * tileTabs and the show-all flag are not builder options, so they stay null, 0 or false until
     * the matching setters run on the built object.
     */
    public static final class Builder {
        private EntityTariffSectionHeaderImpl header;
        private List<EntityTariffRatePlanParam> mainParams;
        private List<EntityTariffRatePlanParam> extraParams;
        private Spannable extraHint;
        private String extraTitle;
        private String childStyle;
        private String sectionType;

        private Builder() {
        }

        /**
         * The private constructor makes this static factory the only way to obtain a Builder.
         */
        public static Builder anEntityTariffSection() {
            return new Builder();
        }

        public Builder header(EntityTariffSectionHeaderImpl header) {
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
         * Each call creates a new section, but the list and Spannable references pass over
         * unchanged, so two sections built from one builder share the same list instances.
         */
        public EntityTariffSectionImpl build() {
            EntityTariffSectionImpl section = new EntityTariffSectionImpl();
            section.mainParams = mainParams;
            section.extraParams = extraParams;
            section.sectionType = sectionType;
            section.extraTitle = extraTitle;
            section.extraHint = extraHint;
            section.childStyle = childStyle;
            section.header = header;
            return section;
        }
    }
}
