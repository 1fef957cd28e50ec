/*
 * Groups a heading with the list of active limits. getList hands back the stored list itself
 * rather than a copy, so a caller's edits change this object. hasList checks the list through
 * hasListValue.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The active express limits block.
 */
public class DataEntityExpressLimitActiveExpressLimits extends BaseEntity {

    private String title;
    private List<DataEntityExpressLimitActiveExpressLimit> list;

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public List<DataEntityExpressLimitActiveExpressLimit> getList() {
        return list;
    }

    public boolean hasList() {
        return hasListValue(list);
    }
}
