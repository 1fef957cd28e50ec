/*
 * Pairs a heading with the offered limits. The getter exposes the held list reference directly, so
 * callers should test hasList, which defers to hasListValue, before iterating.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The express limits that can be taken.
 */
public class DataEntityExpressLimitAvailableExpressLimits extends BaseEntity {

    private String title;
    private List<DataEntityExpressLimitAvailableExpressLimit> list;

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public List<DataEntityExpressLimitAvailableExpressLimit> getList() {
        return list;
    }

    public boolean hasList() {
        return hasListValue(list);
    }
}
