/*
 * One member of a family group, with a balance string, a list of balances, msisdn, name, remains,
 * status and subscriberId. The strings and lists have has-methods, and status has a null check. No
 * setters are defined.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityFamilyGroupMember extends BaseEntity {

    /**
     * balance as a single string and balances as a list are separate fields, and neither is
     * derived from the other here.
     */
    private String balance;
    private List<DataEntityFamilyBalance> balances;
    private String msisdn;
    private String name;
    private List<DataEntityFamilyGroupMemberRemain> remains;
    private DataEntityFamilyGroupMemberStatus status;
    /**
     * A primitive long with no has-method; when unset it reads as 0, so callers cannot tell a
     * missing id from a zero id.
     */
    private long subscriberId;

    public String getBalance() {
        return balance;
    }

    public List<DataEntityFamilyBalance> getBalances() {
        return balances;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getName() {
        return name;
    }

    public List<DataEntityFamilyGroupMemberRemain> getRemains() {
        return remains;
    }

    public DataEntityFamilyGroupMemberStatus getStatus() {
        return status;
    }

    public long getSubscriberId() {
        return subscriberId;
    }

    public boolean hasBalance() {
        return hasStringValue(balance);
    }

    public boolean hasBalances() {
        return hasListValue(balances);
    }

    public boolean hasMsisdn() {
        return hasStringValue(msisdn);
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public boolean hasRemains() {
        return hasListValue(remains);
    }

    /**
     * Presence of status means non-null only; its contents are checked on
     * DataEntityFamilyGroupMemberStatus itself.
     */
    public boolean hasStatus() {
        return status != null;
    }
}
