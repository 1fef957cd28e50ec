/*
 * Read-only holder of the group's member counts, its cost text and a tariff-change flag. There are
 * no setters and no constructor taking values, so the fields are filled reflectively or keep their
 * defaults: null strings, zero counts and false.
 */
package ru.quararo.megafamily.storage.data.entities.groupsinfo;

import ru.zenbeno.data.core.BaseEntity;

/**
 * Counts and cost of the group's members.
 */
public class DataEntityMegaFamilyGroupsInfoMembersInfo extends BaseEntity {

    private String caption;
    private int maxMembers;
    /**
     * Nothing here keeps currentMembers within maxMembers; both are plain ints.
     */
    private int currentMembers;
    private boolean isChangeTariffRecommended;
    private String membersCost;

    public String getCaption() {
        return caption;
    }

    public int getMaxMembers() {
        return maxMembers;
    }

    public int getCurrentMembers() {
        return currentMembers;
    }

    public boolean isChangeTariffRecommended() {
        return isChangeTariffRecommended;
    }

    public String getMembersCost() {
        return membersCost;
    }
}
