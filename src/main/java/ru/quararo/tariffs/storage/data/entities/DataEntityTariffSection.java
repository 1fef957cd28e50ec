/*
 * Describes one section of a rate plan: identifier, title, text, description, icon link, and lists
 * of actions, badges and child entries. The child entries are DataEntityTariffSectionChildren
 * items. children is the only field with a setter, so it alone can be replaced after construction,
 * while the other fields are only read.
 */
package ru.quararo.tariffs.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTariffSection extends BaseEntity {

    private List<DataEntityTariffAction> actions;
    private List<DataEntityTariffBadge> badges;
    private List<DataEntityTariffSectionChildren> children;
    private String description;
    private String iconUrl;
    private String sectionId;
    private String text;
    private String title;

    public List<DataEntityTariffAction> getActions() {
        return actions;
    }

    public List<DataEntityTariffBadge> getBadges() {
        return badges;
    }

    public List<DataEntityTariffSectionChildren> getChildren() {
        return children;
    }

    public String getDescription() {
        return description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasActions() {
        return hasListValue(actions);
    }

    public boolean hasBadges() {
        return hasListValue(badges);
    }

    public boolean hasChildren() {
        return hasListValue(children);
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public boolean hasSectionId() {
        return hasStringValue(sectionId);
    }

    public boolean hasText() {
        return hasStringValue(text);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    /**
     * Replaces the child list with the caller's reference, dropping the previous list; no copy is
     * taken and nothing is merged.
     */
    public void setChildren(List<DataEntityTariffSectionChildren> children) {
        this.children = children;
    }
}
