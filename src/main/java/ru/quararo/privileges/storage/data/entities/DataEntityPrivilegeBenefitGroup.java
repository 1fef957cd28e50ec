/*
 * Holds one benefit group as data: a title and a list of benefits, with hasDetails asking
 * BaseEntity's hasListValue whether that list has content.
 */
package ru.quararo.privileges.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A titled group of benefits, shown as one accordion item.
 */
public class DataEntityPrivilegeBenefitGroup extends BaseEntity {
    private String title;
    private List<DataEntityPrivilegeBenefit> details;

    public List<DataEntityPrivilegeBenefit> getDetails() {
        return details;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasDetails() {
        return hasListValue(details);
    }
}
