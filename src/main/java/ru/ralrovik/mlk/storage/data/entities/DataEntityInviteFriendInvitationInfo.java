/*
 * Holds two bonus descriptions, a general one and a friend one. Both are strings with getters and
 * presence checks through the inherited string helper.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityInviteFriendInvitationInfo extends BaseEntity {
    private String bonusDescription;
    private String friendBonusDescription;

    public String getBonusDescription() {
        return bonusDescription;
    }

    public String getFriendBonusDescription() {
        return friendBonusDescription;
    }

    public boolean hasBonusDescription() {
        return hasStringValue(bonusDescription);
    }

    public boolean hasFriendBonusDescription() {
        return hasStringValue(friendBonusDescription);
    }
}
