/*
 * Carries a titled block of advantages: a title, a subtitle and a list of advantage lines. Each
 * has a presence check that delegates to hasStringValue or hasListValue from BaseEntity, and
 * nothing here sets the fields.
 */
package ru.quararo.services.storage.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityServiceAdvantages extends BaseEntity {

    private String title;
    private String subtitle;

    private List<String> advantagesList;

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean hasSubtitle() {
        return hasStringValue(subtitle);
    }

    public List<String> getAdvantagesList() {
        return advantagesList;
    }

    public boolean hasAdvantagesList() {
        return hasListValue(advantagesList);
    }
}
