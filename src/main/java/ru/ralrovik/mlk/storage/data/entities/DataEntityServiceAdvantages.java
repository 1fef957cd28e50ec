/*
 * Read-only block of a title, a subtitle and a list of advantage strings, each with a has-check.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityServiceAdvantages extends BaseEntity {

    private String title;
    private String subtitle;
    /**
     * Each entry is a plain string, in list order.
     */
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
