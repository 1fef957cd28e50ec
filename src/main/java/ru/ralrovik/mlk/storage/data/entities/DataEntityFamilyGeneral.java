/*
 * Top-level family-plan response. It holds benefits, a single general description, group
 * descriptions, and separate option lists for the master and for members. The lists are checked
 * with hasListValue and the description object with a null check. None of the fields has a setter.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityFamilyGeneral extends DataEntityApiResponse {

    private List<DataEntityFamilyBenefit> benefits;
    private DataEntityFamilyGeneralDescription generalDescription;
    private List<DataEntityFamilyGroupDescription> groupDescription;
    /**
     * Master and member options use different element types, so code that handles one list cannot
     * take the other without its own mapping.
     */
    private List<DataEntityFamilyMasterOption> optionsMaster;
    private List<DataEntityFamilyMemberOption> optionsMember;

    public List<DataEntityFamilyBenefit> getBenefits() {
        return benefits;
    }

    public DataEntityFamilyGeneralDescription getGeneralDescription() {
        return generalDescription;
    }

    public List<DataEntityFamilyGroupDescription> getGroupDescription() {
        return groupDescription;
    }

    public List<DataEntityFamilyMasterOption> getOptionsMaster() {
        return optionsMaster;
    }

    public List<DataEntityFamilyMemberOption> getOptionsMember() {
        return optionsMember;
    }

    public boolean hasBenefits() {
        return hasListValue(benefits);
    }

    public boolean hasGeneralDescription() {
        return generalDescription != null;
    }

    /**
     * The method name is plural, but it checks the groupDescription field, whose getter is
     * getGroupDescription.
     */
    public boolean hasGroupDescriptions() {
        return hasListValue(groupDescription);
    }

    public boolean hasOptionsMaster() {
        return hasListValue(optionsMaster);
    }

    public boolean hasOptionsMember() {
        return hasListValue(optionsMember);
    }
}
