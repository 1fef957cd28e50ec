/*
 * Named group of reward bonuses that a headed list can show: getHead supplies the group name as
 * the header and getItems supplies the bonuses beneath it. All three fields may be null, and both
 * accessors pass a null through unchanged.
 */
package ru.ralrovik.mlk.model.bonus;

import android.support.annotation.Nullable;

import java.util.List;

import ru.ralrovik.mlk.adapter.HeadedLists;

public class BonusGroup implements HeadedLists.IHeadedItems {

    @Nullable
    public String groupId;

    @Nullable
    public String name;

    @Nullable
    public List<RewardBonus> bonuses;

    @Override
    public List<RewardBonus> getItems() {
        return bonuses;
    }

    @Override
    public String getHead() {
        return name;
    }

    @Override
    public String toString() {
        return "BonusGroup{" +
                "groupId='" + groupId + '\'' +
                ", name='" + name + '\'' +
                ", bonuses=" + bonuses +
                '}';
    }
}
