/*
 * Holds one family group member as a value object that can only be filled through the nested
 * Builder, since the class has no setters and its fields are private. The Builder collects values
 * through chained calls, and build() copies them into a new instance. Each has... method pairs
 * with a getter and reports whether that field carries a value. String and list fields are tested
 * through the Entity helpers, while mainBalance uses a plain null test. Primitive fields have no
 * has-check, so an unset value reads as 0 or false.
 */
package ru.ralrovik.mlk.logic.entities.family;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityFamilyGroupMember implements Entity {

    /**
     * An int with no has-check, so a member built without memberStatusId reports 0, and 0 cannot
     * be told apart from an unset status.
     */
    private int memberStatusId;
    /**
     * Tested by a null check in hasMainBalance rather than through an Entity helper, so any
     * non-null balance object counts as present.
     */
    private EntityFamilyBalance mainBalance;
    /**
     * Defaults to false when the builder never sets it, so a member built without isOwner(true) is
     * treated as not the owner.
     */
    private boolean isOwner;
    private String statusChangeDateTime;
    private String memberStatusName;
    private String name;
    private String displayName;
    /**
     * Kept as text rather than a number, and tested through hasStringValue, so its presence
     * depends on the Entity string check and not on any numeric value.
     */
    private String balance;
    /**
     * Stored as the same list reference the builder received; hasRemains decides presence through
     * hasListValue.
     */
    private List<EntityFamilyGroupMemberRemain> remains;
    private String phoneFormatted;
    private boolean hasAutopayment;
    private List<EntityFamilyBalance> balances;
    private String msisdn;

    private boolean hasMemberStatusName() {
        return hasStringValue(memberStatusName);
    }

    public List<EntityFamilyBalance> getBalances() {
        return balances;
    }

    public boolean hasBalances() {
        return hasListValue(balances);
    }

    public EntityFamilyBalance getMainBalance() {
        return mainBalance;
    }

    public boolean hasMainBalance() {
        return mainBalance != null;
    }

    public boolean hasMsisdn() {
        return hasStringValue(msisdn);
    }

    public String getPhoneFormatted() {
        return phoneFormatted;
    }

    public boolean hasPhoneFormatted() {
        return hasStringValue(phoneFormatted);
    }

    public String getBalance() {
        return balance;
    }

    public boolean hasBalance() {
        return hasStringValue(balance);
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean hasDisplayName() {
        return hasStringValue(displayName);
    }

    public String getMsisdn() {
        return msisdn;
    }

    public int getMemberStatusId() {
        return memberStatusId;
    }

    /**
     * The explicit Entity.super call selects the interface's default implementation, so this
     * public override only forwards and adds no behaviour of its own.
     */
    public int getNotNullValue(Integer value) {
        return ru.quararo.components.logic.entities.Entity.super.getNotNullValue(value);
    }

    public List<EntityFamilyGroupMemberRemain> getRemains() {
        return remains;
    }

    public boolean hasRemains() {
        return hasListValue(remains);
    }

    public boolean hasStringValue(CharSequence value) {
        return ru.quararo.components.logic.entities.Entity.super.hasStringValue(value);
    }

    public boolean hasArrayValue(Object[] value) {
        return ru.quararo.components.logic.entities.Entity.super.hasArrayValue(value);
    }

    public String getName() {
        return name;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public boolean hasListValue(List value) {
        return ru.quararo.components.logic.entities.Entity.super.hasListValue(value);
    }

    public boolean isOwner() {
        return isOwner;
    }

    public String getStatusChangeDateTime() {
        return statusChangeDateTime;
    }

    public boolean hasStatusChangeDateTime() {
        return hasStringValue(statusChangeDateTime);
    }

    public String getMemberStatusName() {
        return memberStatusName;
    }

    public boolean hasAutopayment() {
        return hasAutopayment;
    }

    /**
     * The private constructor makes anEntityFamilyGroupMember() the only way to get a builder.
     * Each setter returns this so the calls can be chained, and the same builder can be reused,
     * because every build() call creates a fresh member.
     */
    public static final class Builder {
        private int memberStatusId;
        private EntityFamilyBalance mainBalance;
        private boolean isOwner;
        private String statusChangeDateTime;
        private String memberStatusName;
        private String name;
        private String displayName;
        private String balance;
        private List<EntityFamilyGroupMemberRemain> remains;
        private String phoneFormatted;
        private boolean hasAutopayment;
        private List<EntityFamilyBalance> balances;
        private String msisdn;

        private Builder() {
        }

        public static Builder anEntityFamilyGroupMember() {
            return new Builder();
        }

        public Builder memberStatusId(int memberStatusId) {
            this.memberStatusId = memberStatusId;
            return this;
        }

        public Builder mainBalance(EntityFamilyBalance mainBalance) {
            this.mainBalance = mainBalance;
            return this;
        }

        public Builder isOwner(boolean isOwner) {
            this.isOwner = isOwner;
            return this;
        }

        public Builder statusChangeDateTime(String statusChangeDateTime) {
            this.statusChangeDateTime = statusChangeDateTime;
            return this;
        }

        public Builder memberStatusName(String memberStatusName) {
            this.memberStatusName = memberStatusName;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder displayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder balance(String balance) {
            this.balance = balance;
            return this;
        }

        public Builder remains(List<EntityFamilyGroupMemberRemain> remains) {
            this.remains = remains;
            return this;
        }

        public Builder phoneFormatted(String phoneFormatted) {
            this.phoneFormatted = phoneFormatted;
            return this;
        }

        public Builder hasAutopayment(boolean hasAutopayment) {
            this.hasAutopayment = hasAutopayment;
            return this;
        }

        public Builder balances(List<EntityFamilyBalance> balances) {
            this.balances = balances;
            return this;
        }

        public Builder msisdn(String msisdn) {
            this.msisdn = msisdn;
            return this;
        }

        /**
         * Copies every builder field as it stands at the moment of the call. For example, a
         * builder given only name("A") yields a member with memberStatusId 0, isOwner and
         * hasAutopayment false, every other reference null, and hasMainBalance() false. Lists are
         * assigned by reference, so changing the passed list afterwards also changes what the
         * member returns.
         */
        public EntityFamilyGroupMember build() {
            EntityFamilyGroupMember entityFamilyGroupMember = new EntityFamilyGroupMember();
            entityFamilyGroupMember.memberStatusId = this.memberStatusId;
            entityFamilyGroupMember.mainBalance = this.mainBalance;
            entityFamilyGroupMember.isOwner = this.isOwner;
            entityFamilyGroupMember.statusChangeDateTime = this.statusChangeDateTime;
            entityFamilyGroupMember.memberStatusName = this.memberStatusName;
            entityFamilyGroupMember.name = this.name;
            entityFamilyGroupMember.displayName = this.displayName;
            entityFamilyGroupMember.balance = this.balance;
            entityFamilyGroupMember.remains = this.remains;
            entityFamilyGroupMember.phoneFormatted = this.phoneFormatted;
            entityFamilyGroupMember.hasAutopayment = this.hasAutopayment;
            entityFamilyGroupMember.balances = this.balances;
            entityFamilyGroupMember.msisdn = this.msisdn;
            return entityFamilyGroupMember;
        }
    }
}
