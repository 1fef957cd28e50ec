/*
 * Holds the family-group data: group id, the subscriber's role, status, badges, owner and member
 * blocks, the member and invitation lists, permissions and several display flags. Instances are
 * assembled through the nested Builder, whose build copies every field into a new object. The
 * outer class has getters but no setters, so its fields are not reassigned after build. Presence
 * checks come in two kinds: strings and lists go through the inherited hasStringValue and
 * hasListValue, while nested objects are tested against null. The role predicates compare the raw
 * role string, so hasRole and the isRole methods answer different questions.
 */
package ru.quararo.megafamily.logic.entities.groupsinfo;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class EntityMegaFamilyGroupsInfo extends BaseEntity {

    private String title;                                           // Заголовок экрана
    private String subscriptionGroupId;                             // Номер группы
    private String role;                                            // Роль владельца номера в группе
    private String memberCaption;                                   // Текст о подключении новых участников
    private String siteUrl;                                         // Ссылка из баннера “Изменить состав участников”
    private EntityMegaFamilyGroupsInfoStatus status;                // Статус группы
    private List<EntityMegaFamilyGroupsInfoBadge> badges;           // Блок бейджей
    private EntityMegaFamilyGroupsInfoOwnerInfo ownerInfo;          // Информация об абоненте-владельце группы
    private EntityMegaFamilyGroupsInfoMembersInfo membersInfo;      // Блок информации с участниками
    private List<EntityMegaFamilyGroupsInfoMember> members;         // Список участников группы
    /**
     * Kept separate from members; whether it is shown is driven by showActiveInvitations rather
     * than by whether the list has items.
     */
    private List<EntityMegaFamilyGroupsInfoMember> activeInvitations;
    /**
     * Set only through the builder and not derived from activeInvitations, so a non-empty list can
     * be hidden or an empty one shown.
     */
    private boolean showActiveInvitations;
    private List<EntityMegaFamilyGroupsInfoMember> inactiveInvitations;
    private boolean showInactiveInvitations;
    /**
     * May be null; hasPermissions reports whether it was supplied.
     */
    private EntityMegaFamilyGroupsInfoPermissions permissions;
    /**
     * A flag passed in through the builder, independent of the lists and strings above, so a fully
     * populated instance can still report isEmpty as true.
     */
    private boolean isEmpty;

    public List<EntityMegaFamilyGroupsInfoMember> getActiveInvitations() {
        return activeInvitations;
    }

    public List<EntityMegaFamilyGroupsInfoBadge> getBadges() {
        return badges;
    }

    public List<EntityMegaFamilyGroupsInfoMember> getInactiveInvitations() {
        return inactiveInvitations;
    }

    public String getMemberCaption() {
        return memberCaption;
    }

    public List<EntityMegaFamilyGroupsInfoMember> getMembers() {
        return members;
    }

    public EntityMegaFamilyGroupsInfoMembersInfo getMembersInfo() {
        return membersInfo;
    }

    public EntityMegaFamilyGroupsInfoOwnerInfo getOwnerInfo() {
        return ownerInfo;
    }

    public EntityMegaFamilyGroupsInfoPermissions getPermissions() {
        return permissions;
    }

    public String getRole() {
        return role;
    }

    public String getSiteUrl() {
        return siteUrl;
    }

    public EntityMegaFamilyGroupsInfoStatus getStatus() {
        return status;
    }

    public String getSubscriptionGroupId() {
        return subscriptionGroupId;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Checks the list itself, while isShowActiveInvitations reads the separate flag; code that
     * decides visibility may need both.
     */
    public boolean hasActiveInvitations() {
        return hasListValue(activeInvitations);
    }

    public boolean hasBadges() {
        return hasListValue(badges);
    }

    public boolean hasInactiveInvitations() {
        return hasListValue(inactiveInvitations);
    }

    public boolean hasMemberCaption() {
        return hasStringValue(memberCaption);
    }

    public boolean hasMembers() {
        return hasListValue(members);
    }

    public boolean hasMembersInfo() {
        return membersInfo != null;
    }

    public boolean hasOwnerInfo() {
        return ownerInfo != null;
    }

    public boolean hasPermissions() {
        return permissions != null;
    }

    public boolean hasRole() {
        return hasStringValue(role);
    }

    public boolean hasSiteUrl() {
        return hasStringValue(siteUrl);
    }

    public boolean hasStatus() {
        return status != null;
    }

    public boolean hasSubscriptionGroupId() {
        return hasStringValue(subscriptionGroupId);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    /**
     * Exact, case-sensitive match on the role string: "FAMILY" makes this true and "family" does
     * not. A null role makes all four role predicates false, and so does any value outside the
     * four constants. At most one of them can be true at a time.
     */
    public boolean isRoleFamilyOld() {
        return "FAMILY".equals(role);
    }

    public boolean isRoleInvited() {
        return "INVITED".equals(role);
    }

    public boolean isRoleMaster() {
        return "MASTER".equals(role);
    }

    public boolean isRoleMember() {
        return "MEMBER".equals(role);
    }

    public boolean isShowActiveInvitations() {
        return showActiveInvitations;
    }

    public boolean isShowInactiveInvitations() {
        return showInactiveInvitations;
    }

    /**
     * Starts with every reference field null and every boolean false; fields not set before build
     * keep those defaults. The three boolean setters use a set prefix, and the rest use the bare
     * field name.
     */
    public static final class Builder {
        private String title;
        private String subscriptionGroupId;
        private String role;
        private String memberCaption;
        private String siteUrl;
        private EntityMegaFamilyGroupsInfoStatus status;
        private List<EntityMegaFamilyGroupsInfoBadge> badges;
        private EntityMegaFamilyGroupsInfoOwnerInfo ownerInfo;
        private EntityMegaFamilyGroupsInfoMembersInfo membersInfo;
        private List<EntityMegaFamilyGroupsInfoMember> members;
        private List<EntityMegaFamilyGroupsInfoMember> activeInvitations;
        private boolean showActiveInvitations;
        private List<EntityMegaFamilyGroupsInfoMember> inactiveInvitations;
        private boolean showInactiveInvitations;
        private EntityMegaFamilyGroupsInfoPermissions permissions;
        private boolean isEmpty;

        /**
         * Private, so anEntityMegaFamilyGroupsInfo is the only way to get a builder.
         */
        private Builder() {
        }

        public static Builder anEntityMegaFamilyGroupsInfo() {
            return new Builder();
        }

        public Builder activeInvitations(List<EntityMegaFamilyGroupsInfoMember> activeInvitations) {
            this.activeInvitations = activeInvitations;
            return this;
        }

        public Builder badges(List<EntityMegaFamilyGroupsInfoBadge> badges) {
            this.badges = badges;
            return this;
        }

        /**
         * Each call creates a new entity from the builder's current values, so one builder can
         * produce several entities. List fields are assigned by reference, so the entity shares
         * its List objects with the builder and with whatever list the caller passed in. Changing
         * that list later changes what the entity returns.
         */
        public EntityMegaFamilyGroupsInfo build() {
            EntityMegaFamilyGroupsInfo entityMegaFamilyGroupsInfo = new EntityMegaFamilyGroupsInfo();
            entityMegaFamilyGroupsInfo.title = this.title;
            entityMegaFamilyGroupsInfo.subscriptionGroupId = this.subscriptionGroupId;
            entityMegaFamilyGroupsInfo.role = this.role;
            entityMegaFamilyGroupsInfo.memberCaption = this.memberCaption;
            entityMegaFamilyGroupsInfo.siteUrl = this.siteUrl;
            entityMegaFamilyGroupsInfo.status = this.status;
            entityMegaFamilyGroupsInfo.badges = this.badges;
            entityMegaFamilyGroupsInfo.ownerInfo = this.ownerInfo;
            entityMegaFamilyGroupsInfo.membersInfo = this.membersInfo;
            entityMegaFamilyGroupsInfo.members = this.members;
            entityMegaFamilyGroupsInfo.activeInvitations = this.activeInvitations;
            entityMegaFamilyGroupsInfo.showActiveInvitations = this.showActiveInvitations;
            entityMegaFamilyGroupsInfo.inactiveInvitations = this.inactiveInvitations;
            entityMegaFamilyGroupsInfo.showInactiveInvitations = this.showInactiveInvitations;
            entityMegaFamilyGroupsInfo.permissions = this.permissions;
            entityMegaFamilyGroupsInfo.isEmpty = this.isEmpty;
            return entityMegaFamilyGroupsInfo;
        }

        public Builder inactiveInvitations(List<EntityMegaFamilyGroupsInfoMember> inactiveInvitations) {
            this.inactiveInvitations = inactiveInvitations;
            return this;
        }

        public Builder memberCaption(String memberCaption) {
            this.memberCaption = memberCaption;
            return this;
        }

        public Builder members(List<EntityMegaFamilyGroupsInfoMember> members) {
            this.members = members;
            return this;
        }

        public Builder membersInfo(EntityMegaFamilyGroupsInfoMembersInfo membersInfo) {
            this.membersInfo = membersInfo;
            return this;
        }

        public Builder ownerInfo(EntityMegaFamilyGroupsInfoOwnerInfo ownerInfo) {
            this.ownerInfo = ownerInfo;
            return this;
        }

        public Builder permissions(EntityMegaFamilyGroupsInfoPermissions permissions) {
            this.permissions = permissions;
            return this;
        }

        /**
         * Stored as given; the role predicates only recognise the four exact upper-case strings.
         */
        public Builder role(String role) {
            this.role = role;
            return this;
        }

        public Builder setIsEmpty(boolean isEmpty) {
            this.isEmpty = isEmpty;
            return this;
        }

        public Builder setShowActiveInvitations(boolean showActiveInvitations) {
            this.showActiveInvitations = showActiveInvitations;
            return this;
        }

        public Builder setShowInactiveInvitations(boolean showInactiveInvitations) {
            this.showInactiveInvitations = showInactiveInvitations;
            return this;
        }

        public Builder siteUrl(String siteUrl) {
            this.siteUrl = siteUrl;
            return this;
        }

        public Builder status(EntityMegaFamilyGroupsInfoStatus status) {
            this.status = status;
            return this;
        }

        public Builder subscriptionGroupId(String subscriptionGroupId) {
            this.subscriptionGroupId = subscriptionGroupId;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }
    }
}
