/*
 * Same shape as the actions section: a title plus a list of condition strings. hasItem delegates
 * to the inherited hasListValue, and getItem returns the stored list itself.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityLoyaltyCashbackInfoConditions extends BaseEntity {

    private List<String> item;
    private String title;

    public List<String> getItem() { return item; }

    public String getTitle() { return title; }

    public boolean hasItem() { return hasListValue(item); }

    public boolean hasTitle() { return hasStringValue(title); }
}
