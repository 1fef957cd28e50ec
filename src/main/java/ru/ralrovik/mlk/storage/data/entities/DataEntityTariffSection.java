/*
 * Holds one display section of a rate plan: a title, section id, icon, description and text, plus
 * lists of child entries, badges and actions. Only the children list can be replaced, through its
 * setter. The remaining fields are read-only here, with presence checked through the inherited
 * string and list helpers.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffBadge;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffSectionChildren;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffAction;

public class DataEntityTariffSection extends BaseEntity {

    private String title;
    /**
     * sectionId is the identifier; compare the section string that parameters and groups carry
     * when matching them to a section.
     */
    private String sectionId;
    private String iconUrl;
    private String description;
    private String text;
    private List<DataEntityTariffSectionChildren> children;
    private List<DataEntityTariffBadge> badges;
    private List<DataEntityTariffAction> actions;

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public String getSectionId() {
        return sectionId;
    }

    public boolean hasSectionId() {
        return hasStringValue(sectionId);
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public String getDescription() {
        return description;
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public String getText() {
        return text;
    }

    public boolean hasText() {
        return hasStringValue(text);
    }

    public List<DataEntityTariffSectionChildren> getChildren() {
        return children;
    }

    /**
     * Replaces the list reference, and hasChildren then reflects the new list through the
     * inherited list helper.
     */
    public void setChildren(List<DataEntityTariffSectionChildren> children) {
        this.children = children;
    }

    public boolean hasChildren() {
        return hasListValue(children);
    }

    public List<DataEntityTariffBadge> getBadges() {
        return badges;
    }

    public boolean hasBadges() {
        return hasListValue(badges);
    }

    public List<DataEntityTariffAction> getActions() {
        return actions;
    }

    public boolean hasActions() {
        return hasListValue(actions);
    }
}
