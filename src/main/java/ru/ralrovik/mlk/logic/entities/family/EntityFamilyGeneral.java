/*
 * Gathers the data the family feature carries into one entity: the current EntityFamilyGroup,
 * several EntityFamilyGroupDescription blocks, texts and titles, an optional product offering id,
 * a styled description, and lists of options, option groups and benefits. It is filled once
 * through the nested Builder, whose build copies each of the 22 collected values into a new
 * instance. After that only the family group can be replaced, through setFamilyGroup. Readers pair
 * each getter with its has* check: object fields are tested against null, text fields through the
 * Entity interface's hasStringValue, and list fields through its hasListValue.
 */
package ru.ralrovik.mlk.logic.entities.family;

import android.text.Spannable;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityFamilyGeneral implements Entity {

    /**
     * The one field with a setter after construction, so it is the only part of a built instance
     * that can change. hasFamilyGroup reflects its latest value.
     */
    private EntityFamilyGroup familyGroup;
    /**
     * Lists are stored as the references handed to the Builder, not as copies. Changes the caller
     * makes to a list afterwards are seen by every getter and has* check here.
     */
    private List<EntityFamilyGroupDescription> groupDescriptions;
    private String invitationInfo;
    private EntityFamilyGroupDescription deleteInvitationDescription;
    /**
     * The field keeps the get prefix in its name. Its getter is getMaAccessDescription, its check
     * is hasMaAccessDescription, and the Builder setter uses the same prefixed name.
     */
    private EntityFamilyGroupDescription getMaAccessDescription;
    private EntityFamilyGroupDescription manageMembersDescription;
    private EntityFamilyGroupDescription freecallsDescription;
    private String titleAdditional;
    /**
     * Boxed Long so that an absent id can be told apart from a real value. Null means not set,
     * which hasProductOfferingId tests; an unset int would read as 0 instead.
     */
    private Long productOfferingId;
    private String unavailableText;
    private String noUsersText;
    private String bannerMain;
    /**
     * Three separate lists share the EntityFamilyOption type: optionsMain here, and optionsMember
     * and optionsMaster below. Each has its own getter and check, and setting one on the Builder
     * leaves the others null.
     */
    private List<EntityFamilyOption> optionsMain;
    private List<EntityFamilyBenefit> benefits;
    private List<EntityFamilyOption> optionsMember;
    private List<EntityFamilyOptionsGroup> optionsGroups;
    private String titleMain;
    private String renamedTitleMain;
    private EntityFamilyGroupDescription deleteMemberDescription;
    private String invitationText;
    /**
     * Styled text kept as a Spannable; hasDescription passes it to the same hasStringValue check
     * used for the String fields.
     */
    private Spannable description;
    private List<EntityFamilyOption> optionsMaster;


    public EntityFamilyGroup getFamilyGroup() {
        return familyGroup;
    }

    public List<EntityFamilyGroupDescription> getGroupDescriptions() {
        return groupDescriptions;
    }

    public String getInvitationInfo() {
        return invitationInfo;
    }

    public EntityFamilyGroupDescription getDeleteInvitationDescription() {
        return deleteInvitationDescription;
    }

    /**
     * Returns the field named getMaAccessDescription; it is null when the Builder never received a
     * value.
     */
    public EntityFamilyGroupDescription getMaAccessDescription() {
        return getMaAccessDescription;
    }

    public EntityFamilyGroupDescription getManageMembersDescription() {
        return manageMembersDescription;
    }

    public EntityFamilyGroupDescription getFreecallsDescription() {
        return freecallsDescription;
    }

    public String getTitleAdditional() {
        return titleAdditional;
    }

    /**
     * May return null. Unboxing the result into a long without first calling hasProductOfferingId
     * throws NullPointerException.
     */
    public Long getProductOfferingId() {
        return productOfferingId;
    }

    public String getUnavailableText() {
        return unavailableText;
    }

    public String getNoUsersText() {
        return noUsersText;
    }

    public String getBannerMain() {
        return bannerMain;
    }

    public List<EntityFamilyOption> getOptionsMain() {
        return optionsMain;
    }

    public List<EntityFamilyBenefit> getBenefits() {
        return benefits;
    }

    public List<EntityFamilyOption> getOptionsMember() {
        return optionsMember;
    }

    public List<EntityFamilyOptionsGroup> getOptionsGroups() {
        return optionsGroups;
    }

    public String getTitleMain() {
        return titleMain;
    }

    public String getRenamedTitleMain() {
        return renamedTitleMain;
    }

    public EntityFamilyGroupDescription getDeleteMemberDescription() {
        return deleteMemberDescription;
    }

    public String getInvitationText() {
        return invitationText;
    }

    public Spannable getDescription() {
        return description;
    }

    public List<EntityFamilyOption> getOptionsMaster() {
        return optionsMaster;
    }

    /**
     * Null check only. A present group may still have empty member or invitation lists, which
     * EntityFamilyGroup checks through its own has* methods.
     */
    public boolean hasFamilyGroup() {
        return familyGroup != null;
    }

    /**
     * Delegates to the Entity interface's hasListValue, the same check every list field in this
     * class uses.
     */
    public boolean hasGroupDescriptions() {
        return hasListValue(groupDescriptions);
    }

    public boolean hasInvitationInfo() {
        return hasStringValue(invitationInfo);
    }

    public boolean hasDeleteInvitationDescription() {
        return deleteInvitationDescription != null;
    }

    public boolean hasMaAccessDescription() {
        return getMaAccessDescription != null;
    }

    public boolean hasManageMembersDescription() {
        return manageMembersDescription != null;
    }

    public boolean hasFreecallsDescription() {
        return freecallsDescription != null;
    }

    public boolean hasTitleAdditional() {
        return hasStringValue(titleAdditional);
    }

    /**
     * Tests the boxed field for null only, so a stored 0L counts as present.
     */
    public boolean hasProductOfferingId() {
        return productOfferingId != null;
    }

    public boolean hasUnavailableText() {
        return hasStringValue(unavailableText);
    }

    public boolean hasNoUsersText() {
        return hasStringValue(noUsersText);
    }

    public boolean hasBannerMain() {
        return hasStringValue(bannerMain);
    }

    public boolean hasOptionsMain() {
        return hasListValue(optionsMain);
    }

    public boolean hasBenefits() {
        return hasListValue(benefits);
    }

    public boolean hasOptionsMember() {
        return hasListValue(optionsMember);
    }

    public boolean hasOptionsGroups() {
        return hasListValue(optionsGroups);
    }

    public boolean hasTitleMain() {
        return hasStringValue(titleMain);
    }

    public boolean hasRenamedTitleMain() {
        return hasStringValue(renamedTitleMain);
    }

    public boolean hasDeleteMemberDescription() {
        return deleteMemberDescription != null;
    }

    public boolean hasInvitationText() {
        return hasStringValue(invitationText);
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public boolean hasOptionsMaster() {
        return hasListValue(optionsMaster);
    }

    /**
     * Mirrors every field of the entity one to one. The setters only store their argument and
     * return this, so calls can be chained in any order, and a later call for the same field
     * overwrites the earlier one.
     */
    public static final class Builder {
        private EntityFamilyGroup familyGroup;
        private List<EntityFamilyGroupDescription> groupDescriptions;
        private String invitationInfo;
        private EntityFamilyGroupDescription deleteInvitationDescription;
        private EntityFamilyGroupDescription getMaAccessDescription;
        private EntityFamilyGroupDescription manageMembersDescription;
        private EntityFamilyGroupDescription freecallsDescription;
        private String titleAdditional;
        private Long productOfferingId;
        private String unavailableText;
        private String noUsersText;
        private String bannerMain;
        private List<EntityFamilyOption> optionsMain;
        private List<EntityFamilyBenefit> benefits;
        private List<EntityFamilyOption> optionsMember;
        private List<EntityFamilyOptionsGroup> optionsGroups;
        private String titleMain;
        private String renamedTitleMain;
        private EntityFamilyGroupDescription deleteMemberDescription;
        private String invitationText;
        private Spannable description;
        private List<EntityFamilyOption> optionsMaster;

        /**
         * Private so anEntityFamilyGeneral is the only entry point.
         */
        private Builder() {
        }

        public static Builder anEntityFamilyGeneral() {
            return new Builder();
        }

        public Builder familyGroup(EntityFamilyGroup familyGroup) {
            this.familyGroup = familyGroup;
            return this;
        }

        public Builder groupDescriptions(List<EntityFamilyGroupDescription> groupDescriptions) {
            this.groupDescriptions = groupDescriptions;
            return this;
        }

        public Builder invitationInfo(String invitationInfo) {
            this.invitationInfo = invitationInfo;
            return this;
        }

        public Builder deleteInvitationDescription(EntityFamilyGroupDescription deleteInvitationDescription) {
            this.deleteInvitationDescription = deleteInvitationDescription;
            return this;
        }

        public Builder getMaAccessDescription(EntityFamilyGroupDescription getMaAccessDescription) {
            this.getMaAccessDescription = getMaAccessDescription;
            return this;
        }

        public Builder manageMembersDescription(EntityFamilyGroupDescription manageMembersDescription) {
            this.manageMembersDescription = manageMembersDescription;
            return this;
        }

        public Builder freecallsDescription(EntityFamilyGroupDescription freecallsDescription) {
            this.freecallsDescription = freecallsDescription;
            return this;
        }

        public Builder titleAdditional(String titleAdditional) {
            this.titleAdditional = titleAdditional;
            return this;
        }

        public Builder productOfferingId(Long productOfferingId) {
            this.productOfferingId = productOfferingId;
            return this;
        }

        public Builder unavailableText(String unavailableText) {
            this.unavailableText = unavailableText;
            return this;
        }

        public Builder noUsersText(String noUsersText) {
            this.noUsersText = noUsersText;
            return this;
        }

        public Builder bannerMain(String bannerMain) {
            this.bannerMain = bannerMain;
            return this;
        }

        public Builder optionsMain(List<EntityFamilyOption> optionsMain) {
            this.optionsMain = optionsMain;
            return this;
        }

        public Builder benefits(List<EntityFamilyBenefit> benefits) {
            this.benefits = benefits;
            return this;
        }

        public Builder optionsMember(List<EntityFamilyOption> optionsMember) {
            this.optionsMember = optionsMember;
            return this;
        }

        public Builder optionsGroups(List<EntityFamilyOptionsGroup> optionsGroups) {
            this.optionsGroups = optionsGroups;
            return this;
        }

        public Builder titleMain(String titleMain) {
            this.titleMain = titleMain;
            return this;
        }

        public Builder renamedTitleMain(String renamedTitleMain) {
            this.renamedTitleMain = renamedTitleMain;
            return this;
        }

        public Builder deleteMemberDescription(EntityFamilyGroupDescription deleteMemberDescription) {
            this.deleteMemberDescription = deleteMemberDescription;
            return this;
        }

        public Builder invitationText(String invitationText) {
            this.invitationText = invitationText;
            return this;
        }

        public Builder description(Spannable description) {
            this.description = description;
            return this;
        }

        public Builder optionsMaster(List<EntityFamilyOption> optionsMaster) {
            this.optionsMaster = optionsMaster;
            return this;
        }

        /**
         * Assigns all 22 fields from the builder to a fresh instance, and fields never set stay
         * null. Calling build twice gives two instances that share the same list, Spannable and
         * nested entity references.
         */
        public EntityFamilyGeneral build() {
            EntityFamilyGeneral entityFamilyGeneral = new EntityFamilyGeneral();
            entityFamilyGeneral.familyGroup = this.familyGroup;
            entityFamilyGeneral.groupDescriptions = this.groupDescriptions;
            entityFamilyGeneral.invitationInfo = this.invitationInfo;
            entityFamilyGeneral.deleteInvitationDescription = this.deleteInvitationDescription;
            entityFamilyGeneral.getMaAccessDescription = this.getMaAccessDescription;
            entityFamilyGeneral.manageMembersDescription = this.manageMembersDescription;
            entityFamilyGeneral.freecallsDescription = this.freecallsDescription;
            entityFamilyGeneral.titleAdditional = this.titleAdditional;
            entityFamilyGeneral.productOfferingId = this.productOfferingId;
            entityFamilyGeneral.unavailableText = this.unavailableText;
            entityFamilyGeneral.noUsersText = this.noUsersText;
            entityFamilyGeneral.bannerMain = this.bannerMain;
            entityFamilyGeneral.optionsMain = this.optionsMain;
            entityFamilyGeneral.benefits = this.benefits;
            entityFamilyGeneral.optionsMember = this.optionsMember;
            entityFamilyGeneral.optionsGroups = this.optionsGroups;
            entityFamilyGeneral.titleMain = this.titleMain;
            entityFamilyGeneral.renamedTitleMain = this.renamedTitleMain;
            entityFamilyGeneral.deleteMemberDescription = this.deleteMemberDescription;
            entityFamilyGeneral.invitationText = this.invitationText;
            entityFamilyGeneral.description = this.description;
            entityFamilyGeneral.optionsMaster = this.optionsMaster;
            return entityFamilyGeneral;
        }
    }

    /**
     * Replaces the group on an already built instance. Code holding the entity sees the new group
     * on its next getFamilyGroup or hasFamilyGroup call, and passing null makes hasFamilyGroup
     * return false.
     */
    public void setFamilyGroup(EntityFamilyGroup familyGroup) {
        this.familyGroup = familyGroup;
    }
}
