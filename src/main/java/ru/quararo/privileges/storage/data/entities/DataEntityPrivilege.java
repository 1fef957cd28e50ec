package ru.quararo.privileges.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

/**
 * One privilege of the list: its type (VIP, EXCLUSIVE...), whether it is the subscriber's current
 * one, and its groups of benefits.
 */
public class DataEntityPrivilege extends BaseEntity {
    private String type;
    private String title;
    private boolean current;
    private List<DataEntityPrivilegeBenefitGroup> blocks;

    public List<DataEntityPrivilegeBenefitGroup> getBlocks() {
        return blocks;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public boolean hasBlocks() {
        return hasListValue(blocks);
    }

    public boolean hasType() {
        return hasStringValue(type);
    }

    public boolean isCurrent() {
        return current;
    }
}
