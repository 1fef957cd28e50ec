/*
 * Icon name and icon URL for a member option, each a separate string with its own getter and its
 * own presence check through the inherited string helper. Either one may be present without the
 * other.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityFamilyMemberOption extends BaseEntity {

    private String memberOptionIconName;
    private String memberOptionIconUrl;

    public String getMemberOptionIconName() {
        return memberOptionIconName;
    }

    public String getMemberOptionIconUrl() {
        return memberOptionIconUrl;
    }

    public boolean hasMemberOptionIconName() {
        return hasStringValue(memberOptionIconName);
    }

    public boolean hasMemberOptionIconUrl() {
        return hasStringValue(memberOptionIconUrl);
    }
}
